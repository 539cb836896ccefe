/*
 * Robolectric tests that place the app's weather and digital clock widgets, feed the device
 * simulated GPS positions and check the texts drawn into the widgets against the replacement
 * server's answers. setUp starts the servers, clears static weather timers and Glide, grants
 * location and catches inflated text views. Each test places a widget, then calls moveTo and polls
 * with awaitWeather or await, which idle the paused main looper while background fetches finish.
 * text() reads the caught views, so a check sees what was last drawn for an id in any widget.
 * tearDown brings the servers back up, since one test sets them down.
 */
package com.example.iclock.widget.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.clock.theclock.R;
import com.bumptech.glide.Glide;
import com.example.iclock.AppHost;
import com.example.iclock.screen.widget.WidgetThemeActivity;
import com.example.iclock.widget.DrawnTexts;
import com.example.iclock.widget.digital.TienIchDongHoSo22_2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.AppServers;

/** The weather widgets fed by the device's position and the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetTest {
    // near the table's places, not on them
    private static final double[] HANOI = {21.06, 105.79};
    private static final double[] PARIS = {48.80, 2.40};
    /**
     * Filled in setUp by DrawnTexts.catchInflated and read only through text(), which gives null
     * for an id not in it.
     */
    private Map<Integer, TextView> drawn;
    /**
     * Started anew for each test; withTheServerDownTheCachedWeatherIsKept sets them down, and
     * tearDown undoes that.
     */
    private AppServers servers;
    private Application app;
    private LocationManager locationManager;
    private AppWidgetManager widgets;

    @Before
    public void setUp() {
        AppHost.startProviders();
        servers = AppServers.start();
        // each test is a fresh start of the app's process, without the state of the one before
        ReflectionHelpers.setStaticField(CongCuThoiTiet.class, "numberListenerLocation", 0);
        ReflectionHelpers.setStaticField(CongCuThoiTiet.class, "timeLoadWeatherServer", 0L);
        ReflectionHelpers.setStaticField(CongCuThoiTiet.class, "timeLoadForecastServer", 0L);
        // Glide's singleton is dropped so image loads of a previous test can't complete into this
        // one.
        Glide.tearDown();
        app = RuntimeEnvironment.getApplication();
        widgets = AppWidgetManager.getInstance(app);
        // Granted permissions and an enabled GPS provider let simulateLocation in moveTo reach the
        // listeners the app registers.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        drawn = DrawnTexts.catchInflated(app);
    }

    @After
    public void tearDown() {
        servers.setDown(false);
    }

    @Test
    public void weatherClockShowsTheNearestPlaceAsTheDeviceMoves() throws Exception {
        int id = pinFromThemePage(R.id.weather_clock_42, TienIchThoiTietDongHo42.class, R.layout.widget_weather_clock_42);
        moveTo(HANOI);
        // drawn in the theme chosen on the page, with the weather of the place nearest the device
        awaitWeather(() -> "Hanoi".equals(text(R.id.widget_weather_tvLocation))
                && ((ImageView) shadowOf(widgets).getViewFor(id).findViewById(R.id.widget_weather_bg)).getDrawable() != null);
        // The status comes from the replacement server's answer for the coordinates near Hanoi.
        assertEquals("Broken clouds", text(R.id.widget_weather_tvStatus));
        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_weather_text_img).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.widget_weather_tvNoData).getVisibility());

        moveTo(PARIS);
        awaitWeather(() -> "Paris".equals(text(R.id.widget_weather_tvLocation)));
        assertEquals("Light rain", text(R.id.widget_weather_tvStatus));
        // Compared with a fresh request, so the check holds whatever temperature the server gives,
        // e.g. 17.6 shown as "18°".
        assertEquals(serverTemperature(PARIS), text(R.id.widget_weather_tvTemp));
    }

    @Test
    public void digitalClock22_2ShowsTheTemperatureOfThePosition() throws Exception {
        final int id = pinFromThemePage(R.id.clock_digital_22_2, TienIchDongHoSo22_2.class, R.layout.widget_clock_digital_22_2_layout);
        moveTo(HANOI);
        // Fetched before polling so the lambda compares against one fixed string rather than
        // requesting on every round.
        String temperature = serverTemperature(HANOI);
        // the app's timer draws the clock anew every second
        awaitWeather(() -> temperature.equals(text(R.id.widget_clock_time_txt_weather_temp))
                && ((ImageView) shadowOf(widgets).getViewFor(id).findViewById(R.id.widget_clock_text_img)).getDrawable() != null);
    }

    @Test
    public void withoutAPositionTheWeatherClockShowsItsNoLocationState() throws Exception {
        // Placed directly, without the theme page, so no theme is chosen first.
        int id = shadowOf(widgets).createWidget(TienIchThoiTietDongHo42.class, R.layout.widget_weather_clock_42);
        // the app waits for the device's position
        await(() -> !shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        View widget = shadowOf(widgets).getViewFor(id);
        // Before any position arrives, the weather image is hidden and the no-data view is shown.
        assertEquals(View.GONE, widget.findViewById(R.id.widget_weather_text_img).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_weather_tvNoData).getVisibility());

        moveTo(HANOI);
        awaitWeather(() -> "Hanoi".equals(text(R.id.widget_weather_tvLocation)));
        assertEquals(View.GONE, shadowOf(widgets).getViewFor(id).findViewById(R.id.widget_weather_tvNoData).getVisibility());
    }

    @Test
    public void withTheServerDownTheCachedWeatherIsKept() throws Exception {
        int id = shadowOf(widgets).createWidget(TienIchThoiTietDongHo42.class, R.layout.widget_weather_clock_42);
        moveTo(HANOI);
        awaitWeather(() -> "Hanoi".equals(text(R.id.widget_weather_tvLocation)));
        String temp = text(R.id.widget_weather_tvTemp);
        moveTo(PARIS);
        awaitWeather(() -> "Paris".equals(text(R.id.widget_weather_tvLocation)));

        servers.setDown(true);
        // Baseline count of failure logs, so the wait below needs exactly two new ones whatever
        // earlier steps logged.
        int failures = ShadowLog.getLogsForTag("XXX Failure").size();
        moveTo(HANOI);
        // the weather and the forecast of Hanoi are asked for again, and both fail
        await(() -> ShadowLog.getLogsForTag("XXX Failure").size() == failures + 2);
        // the launcher's update of the widget
        new TienIchThoiTietDongHo42().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        // Runs the work onReceive posted to the main looper before the drawn texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hanoi", text(R.id.widget_weather_tvLocation));
        // temp is Hanoi's temperature from the first fetch, so the cached value is drawn although
        // both new requests failed.
        assertEquals(temp, text(R.id.widget_weather_tvTemp));
        assertEquals(View.VISIBLE, shadowOf(widgets).getViewFor(id).findViewById(R.id.widget_weather_text_img).getVisibility());
    }

    /** Chooses a widget of theme t101 on its theme page, then the launcher places it. */
    private int pinFromThemePage(int cell, Class<? extends AppWidgetProvider> provider, int layout) {
        // setup() carries the page through create, start and resume so its cells can be clicked.
        WidgetThemeActivity page = Robolectric.buildActivity(WidgetThemeActivity.class,
                new Intent(app, WidgetThemeActivity.class).putExtra("code", "t101")).setup().get();
        page.findViewById(cell).performClick();
        // Lets the click's posted work run before the launcher creates the widget, which returns
        // the new widget's id.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(widgets).createWidget(provider, layout);
    }

    /** A minute later the device reports a position. */
    private void moveTo(double[] position) {
        // Advances the main looper's clock by a minute and runs what falls due, so each position
        // carries a later time than the one before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(position[0]);
        location.setLongitude(position[1]);
        location.setTime(System.currentTimeMillis());
        // Both clocks are read after the advance, so the fix looks fresh to code that compares
        // either of them.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the condition holds and the forecast of the position is cached too, so no fetch
     * of this test runs on into the next.
     */
    private void awaitWeather(BooleanSupplier shown) throws InterruptedException {
        // The forecast is looked up under the key CacheWeather derives for the stored position of
        // the device.
        await(() -> shown.getAsBoolean() && CacheWeather.getForecast(app, CacheWeather.getMyLocationSumLatLon(app)) != null);
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 50 ms, about 20 seconds: idling runs posted callbacks, sleeping
        // lets fetch threads progress.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checked once more so a wait that runs out fails the test instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** The temperature, in whole degrees, that the replacement server gives for the place now. */
    private static String serverTemperature(double[] place) throws IOException {
        // Asks the replacement server directly with the coordinates as written by Java, e.g.
        // lat=21.06&lon=105.79.
        URL current = new URL("https://weather.example/android/apps/images/x_themes/weather/current.php?units=metric&lat="
                + place[0] + "&lon=" + place[1]);
        try (InputStream in = current.openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Math.round rounds halves up, so 18.5 gives "19°" and -0.5 gives "0°".
            return Math.round(answer.getAsJsonObject("main").get("temp").getAsFloat()) + "°";
        }
    }

    private String text(int id) {
        TextView view = drawn.get(id);
        return view == null ? null : view.getText().toString();
    }
}
