/*
 * Takes widget themes from the theme page to a drawn home-screen widget. Each test opens
 * WidgetThemeActivity for a theme code and taps a widget type. The shadow AppWidgetManager pins
 * the widget, deliver() hands the launcher's update broadcast straight to the provider, and the
 * tests read the views the shadow holds for each widget id. Server answers and image loads arrive
 * off the main thread, so settle() polls the main looper until a condition holds. App's widget
 * list and the shared preferences outlive a test, so setUp clears ids 1–3 and tearDown sends a
 * deletion for each widget left placed.
 */
package com.example.iclock.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.apps.clock.theclock.R;
import com.example.iclock.AddSuccessActivity;
import com.example.iclock.App;
import com.example.iclock.AppHost;
import com.example.iclock.model.ConfigWidget;
import com.example.iclock.model.ThemeWidget;
import com.example.iclock.screen.widget.WidgetThemeActivity;
import com.example.iclock.utils.CacheUtil;
import com.example.iclock.utils.SharedPrefs;
import com.example.iclock.utils.Utils;
import com.example.iclock.widget.analog.ClockKimDongHo;
import com.example.iclock.widget.analog.TienIchDongHoKim22;
import com.example.iclock.widget.calendar.TienIchLichBinhThuong42;
import com.example.iclock.widget.digital.TienIchDongHoSo22_1;
import com.example.iclock.widget.digital.TienIchDongHoSo22_2;
import com.example.iclock.widget.digital.TienIchDongHoSo42_1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import server.AppServers;

/** Gallery theme page -> pin -> the launcher's first update -> drawn widget -> widget added. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetThemesTest.HomeScreen.class)
public class WidgetThemesTest {
    private Application app;
    private AppWidgetManager widgets;

    /** Robolectric drops partial updates; a home screen applies them to the widget's views. */
    @Implements(AppWidgetManager.class)
    public static class HomeScreen extends ShadowAppWidgetManager {
        /**
         * Applies a partial update to the view the shadow already made for this id, so changes
         * sent with partial updates show on the widget.
         */
        @Implementation
        protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
        }
    }

    @Before
    public void setUp() {
        // The stub servers answer the catalogue, config and image requests the pages and widgets
        // make.
        AppServers.start();
        AppHost.startProviders();
        app = RuntimeEnvironment.getApplication();
        // each test's launcher hands out ids from 1 again, while App keeps its list per process
        App.self().deleteIdWidget(new int[]{1, 2, 3});
        widgets = AppWidgetManager.getInstance(app);
        // With pinning supported, tapping a widget type places a widget; one test turns this off
        // to take the launcher's widget-list path.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
    }

    /** The launcher removes the test's widgets, so their ids come free for the next test. */
    @After
    public void tearDown() {
        // These five providers are the ones the tests place.
        for (Class<?> provider : new Class<?>[]{TienIchDongHoKim22.class, TienIchDongHoSo22_1.class,
                TienIchDongHoSo22_2.class, TienIchDongHoSo42_1.class, TienIchLichBinhThuong42.class}) {
            ComponentName component = new ComponentName(app, provider);
            for (int id : widgets.getAppWidgetIds(component)) {
                // A deletion for each id lets the app drop that widget from its lists.
                deliver(component, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
            }
        }
    }

    @Test
    public void themePageShowsItsWidgetTypesAndPinsTheDigitalClock() {
        // t101 is a theme in the stub catalogue.
        WidgetThemeActivity page = openTheme("t101");
        assertEquals("Classic Black", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("2x2", ((TextView) page.findViewById(R.id.txt_clock_digital_22_1)).getText().toString());
        assertEquals("4x2", ((TextView) page.findViewById(R.id.txt_calendar_normal_0)).getText().toString());
        // Each of these four demo images sits in a shown parent and gets a drawable once its image
        // has loaded.
        for (int type : new int[]{R.id.clock_analog_0, R.id.clock_digital_22_1, R.id.clock_analog_fo_city_42, R.id.calendar_analog_0}) {
            ImageView demo = page.findViewById(type);
            assertTrue(((View) demo.getParent()).isShown());
            assertNotNull(settle(demo::getDrawable));
        }

        // Tapping stores the pending theme and pins exactly one widget of the matching provider.
        page.findViewById(R.id.clock_digital_22_1).performClick();

        ThemeWidget pending = SharedPrefs.getInstance().getAddWidgetClockDigital();
        assertEquals("t101", pending.getCode());
        assertEquals("clock_digital_22_1", pending.getType());
        assertEquals(1, widgets.getAppWidgetIds(new ComponentName(app, TienIchDongHoSo22_1.class)).length);
        // AddSuccessActivity.url_image is a static field, so it holds the demo image of the type
        // just pinned.
        assertTrue(AddSuccessActivity.url_image.endsWith("/x_themes/t101/widget/clock_digital_22_1/widget_demo.png"));
        // The theme's config is fetched and cached after the pin, so its colours are read once it
        // shows up.
        ConfigWidget config = settle(() -> themeConfig("t101"));
        assertEquals("#FFFFFF", config.clock_digital_22_1_txt_gio);
        assertEquals("#FF9800", config.clock_digital_22_1_txt_phut);
        // An empty "config" preference means no config fetch is left pending; after a failed fetch
        // it holds the config URL instead.
        assertEquals("", SharedPrefs.get("config", String.class));
    }

    @Test
    public void placedWidgetsDrawTheThemeImagesAndKeepTime() throws Exception {
        WidgetThemeActivity page = openTheme("t101");
        View analog = place(page, R.id.clock_analog_0, TienIchDongHoKim22.class);
        View digital = place(page, R.id.clock_digital_22_2, TienIchDongHoSo22_2.class);
        View calendar = place(page, R.id.calendar_normal_0, TienIchLichBinhThuong42.class);

        // analog: the clock view turns the theme's dial and hands itself
        AnalogClock clockView = analog.findViewById(R.id.widget_clock_analog_22);
        // fromFile compares one pixel of the clock's hand and dial drawables with the theme image
        // files, read by reflection from AnalogClock's private fields.
        assertTrue(settle(() -> fromFile("widget_kim_giay.png", ReflectionHelpers.getField(clockView, "mSecondHand"))));
        assertTrue(fromFile("clock_bg.png", ReflectionHelpers.getField(clockView, "mDial")));
        assertTrue(fromFile("widget_kim_gio.png", ReflectionHelpers.getField(clockView, "mHourHand")));
        assertTrue(fromFile("widget_kim_phut.png", ReflectionHelpers.getField(clockView, "mMinuteHand")));

        // digital: the theme images reach it with the app's timer's redraws
        ImageView time = digital.findViewById(R.id.widget_clock_text_img);
        Bitmap shown = settle(() -> shown(time));
        BufferedImage background = image("widget_bg_0.jpg");
        Bitmap widgetBackground = shown(digital.findViewById(R.id.widget_clock_bg));
        // The widget's background bitmap has the same size as the theme's background file.
        assertEquals(background.getWidth(), widgetBackground.getWidth());
        assertEquals(background.getHeight(), widgetBackground.getHeight());
        // redrawn within one second it keeps its time image, after a second it shows a new one
        settle(() -> System.currentTimeMillis() % 1000 < 500 ? true : null);
        redraw(TienIchDongHoSo22_2.class);
        shown = shown(time);
        redraw(TienIchDongHoSo22_2.class);
        // A redraw within the same second reuses the same Bitmap object rather than drawing a new
        // one.
        assertSame(shown, shown(time));
        Bitmap withinTheSecond = shown;
        // Once the second turns, a different bitmap appears; settle allows up to 10 s for that.
        assertNotNull(settle(() -> shown(time) != withinTheSecond ? true : null));

        // calendar: the month over the theme's background; next month moves it on
        ImageView month = calendar.findViewById(R.id.widget_42);
        Bitmap thisMonth = settle(() -> shown(month));
        // Robolectric's description of the month bitmap gives the background file's size.
        assertTrue(shadowOf(thisMonth).getDescription().contains("Bitmap (" + background.getWidth() + " x " + background.getHeight() + ")"));
        calendar.findViewById(R.id.next_month_button).performClick();
        assertNotNull(settle(() -> shown(month) != thisMonth ? shown(month) : null));
        // The index of the next month, e.g. in December add(MONTH, 1) gives January, which is 0.
        Calendar next = Calendar.getInstance();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        // The calendar keeps its shown month in the "month" preference.
        assertEquals(next.get(Calendar.MONTH), PreferenceManager.getDefaultSharedPreferences(app).getInt("month", -1));
    }

    @Test
    public void addingAWidgetOpensWidgetAddedWithTheThemeImage() {
        WidgetThemeActivity page = openTheme("t101");
        place(page, R.id.clock_analog_1, TienIchDongHoKim22.class);

        // Placing the widget queued a start of AddSuccessActivity.
        Intent added = shadowOf(page).getNextStartedActivity();
        assertEquals(AddSuccessActivity.class.getName(), added.getComponent().getClassName());
        AddSuccessActivity success = Robolectric.buildActivity(AddSuccessActivity.class, added).setup().get();
        assertTrue(AddSuccessActivity.url_image.endsWith("/x_themes/t101/widget/clock_analog_1/widget_demo.png"));
        assertNotNull(settle(() -> shown(success.findViewById(R.id.img_demo))));
        View demo = success.findViewById(R.id.layout_demo);
        // The demo frame is square.
        assertEquals(demo.getLayoutParams().width, demo.getLayoutParams().height);
    }

    @Test
    public void laterUpdatesOfAnAddedWidgetDoNotOpenWidgetAddedAgain() {
        WidgetThemeActivity page = openTheme("t101");
        place(page, R.id.clock_analog_0, TienIchDongHoKim22.class);
        // The widget's first update opens the widget-added screen.
        assertNotNull(shadowOf(page).getNextStartedActivity());

        redraw(TienIchDongHoKim22.class);

        // A later update of the same widget starts nothing.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aThemeMissingFromTheCatalogueClosesThePage() {
        // t999 is not in the catalogue, so the page closes itself.
        WidgetThemeActivity page = openTheme("t999");

        assertTrue(page.isFinishing());
    }

    @Test
    public void aWidgetPlacedBeforeItsThemeConfigCameLoadsIt() {
        WidgetThemeActivity page = openTheme("t101");
        // Starting again returns the running servers, so they can be switched off for the pin.
        AppServers servers = AppServers.start();
        servers.setDown(true);
        ComponentName provider = new ComponentName(app, TienIchDongHoSo22_1.class);
        try {
            page.findViewById(R.id.clock_digital_22_1).performClick();
            // Waits a second of wall time so the failed config request has come back.
            long answered = System.currentTimeMillis() + 1000;
            settle(() -> System.currentTimeMillis() > answered ? true : null);
        } finally {
            // The servers are back up even if the test fails.
            servers.setDown(false);
        }
        // No config is cached, and "config" keeps the URL so the fetch can be tried again later.
        assertNull(themeConfig("t101"));
        assertEquals(Utils.getUrlConfigTheme("t101"), SharedPrefs.get("config", String.class));

        // The widget's next update retries the pending fetch; a successful fetch caches the config
        // and clears "config".
        deliver(provider, update(widgets.getAppWidgetIds(provider)));

        assertEquals("#90A4AE", settle(() -> themeConfig("t101")).clock_digital_22_1_txt_ngaythang);
        assertEquals("", SharedPrefs.get("config", String.class));
    }

    @Test
    public void aThemeConfigThatIsNotXmlIsNotCachedAndThePinGoesOn() {
        WidgetThemeActivity page = openTheme("t101");
        AppServers servers = AppServers.start();
        // Answers the theme's config with JSON instead of XML.
        servers.answer("themes.example/images/x_themes/t101/widget/config.xml", "{\"item\":{}}");
        // on a phone an exception the main looper's callbacks let through ends the app
        Thread.UncaughtExceptionHandler host = Thread.currentThread().getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        // Collects whatever reaches the thread's handler instead of letting it end the run.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            page.findViewById(R.id.clock_digital_22_1).performClick();
            long answered = System.currentTimeMillis() + 1000;
            settle(() -> System.currentTimeMillis() > answered ? true : null);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(host);
            // Stopped in the finally block so the set answer does not reach later tests; the next
            // setUp starts the servers again.
            servers.stop();
        }
        assertEquals(Collections.emptyList(), crashes);
        assertNull(themeConfig("t101"));
        // The bad config is not cached, and the pin still went through.
        assertEquals(1, widgets.getAppWidgetIds(new ComponentName(app, TienIchDongHoSo22_1.class)).length);
    }

    @Test
    public void withoutPinningTheChosenThemeWaitsForTheWidgetAddedFromTheList() {
        // Without pinning, tapping only records the chosen theme.
        shadowOf(widgets).setRequestPinAppWidgetSupported(false);
        WidgetThemeActivity page = openTheme("t101");
        page.findViewById(R.id.calendar_normal_0).performClick();
        ComponentName provider = new ComponentName(app, TienIchLichBinhThuong42.class);
        assertEquals(0, widgets.getAppWidgetIds(provider).length);

        // the user adds the widget from the launcher's widget list
        shadowOf(widgets).bindAppWidgetId(3, provider);
        deliver(provider, update(new int[]{3}));

        // The first update attaches the pending calendar theme to widget 3 and then clears it, so
        // it is used only once.
        assertEquals("t101", SharedPrefs.getInstance().getListWidgetCalendar().get(0).getCode());
        assertEquals(3, SharedPrefs.getInstance().getListWidgetCalendar().get(0).getAppWidgetId());
        assertNull(SharedPrefs.getInstance().getAddWidgetCalendar());
        assertNotNull(settle(() -> shadowOf(widgets).getViewFor(3)));
    }

    @Test
    public void aClockAddedFromTheLaunchersListWithNoThemeChosenShowsTheDefaultTheme() {
        ComponentName provider = new ComponentName(app, TienIchDongHoSo22_1.class);
        // A clock bound with no theme chosen, to check which theme it gets.
        shadowOf(widgets).bindAppWidgetId(2, provider);
        deliver(provider, update(new int[]{2}));

        // The widget is stored under the default theme's code and draws its background.
        assertEquals("901150", SharedPrefs.getInstance().getListWidgetClockDigital().get(0).getCode());
        View widget = settle(() -> shadowOf(widgets).getViewFor(2));
        assertNotNull(settle(() -> shown(widget.findViewById(R.id.widget_clock_bg))));
    }

    @Test
    public void theFourByTwoDigitalClockDrawsHourAndMinuteEitherSideOfItsDot() {
        // The catching factory is set before anything is inflated, so the widget's
        // OutlineTextViews are collected by id.
        Map<Integer, TextView> drawn = DrawnTexts.catchInflated(app);
        WidgetThemeActivity page = openTheme("t101");
        // a first clock of the theme brings its colours, so the 4x2 clock draws its texts at once
        page.findViewById(R.id.clock_digital_22_1).performClick();
        // The 4x2 clock is placed only once t101's config is cached.
        settle(() -> themeConfig("t101"));
        View widget = place(page, R.id.clock_digital_42_1, TienIchDongHoSo42_1.class);
        assertNotNull(settle(() -> shown(widget.findViewById(R.id.widget_clock_text_img))));

        // the dot is at the widget's centre, where the picture of the time has its centre too
        View dot = widget.findViewById(R.id.widget_clock_dot_img);
        // The dot is laid out in the centre of its parent.
        assertTrue(((RelativeLayout.LayoutParams) dot.getLayoutParams()).getRule(RelativeLayout.CENTER_IN_PARENT) != 0);
        TextView hour = drawn.get(R.id.widget_clock_time_txt_hour);
        TextView minute = drawn.get(R.id.widget_clock_time_txt_minute);
        // Holds when hour and minute lie the same distance either side of the centre: for a 200 px
        // parent, a right edge of 90 and a left edge of 110 add up to 200.
        assertEquals(((View) hour.getParent()).getWidth(), hour.getRight() + minute.getLeft());
    }

    @Test
    public void widgetsPlacedWhileTheServersAreDownAnswerTapsAndDrawOnceTheyAreBack() throws Exception {
        // a theme of the downloaded catalogue that no other test draws: its config is at hand, none
        // of its images are
        CacheUtil.writeToFile(app, "DATA_WIDGET", new String(Files.readAllBytes(Paths.get("stubs/server/data/catalogue.json"))));
        WidgetThemeActivity page = openTheme("t202");
        // The config is loaded while the servers are still up, so only the images fail later.
        Utils.loadConfigServer(app, Utils.getUrlConfigTheme("t202"), null);
        settle(() -> themeConfig("t202"));
        AppServers servers = AppServers.start();
        servers.setDown(true);
        ComponentName calendar = new ComponentName(app, TienIchLichBinhThuong42.class);
        ComponentName analog = new ComponentName(app, TienIchDongHoKim22.class);
        int calendarId;
        View clock;
        try {
            page.findViewById(R.id.calendar_normal_0).performClick();
            page.findViewById(R.id.clock_analog_0).performClick();
            // Each tap pins one widget of its provider, so the first id is that widget's.
            calendarId = widgets.getAppWidgetIds(calendar)[0];
            int analogId = widgets.getAppWidgetIds(analog)[0];
            deliver(calendar, update(new int[]{calendarId}));
            deliver(analog, update(new int[]{analogId}));
            // the clock's images fail, and it still shows, opening the app on a tap
            clock = settle(() -> shadowOf(widgets).getViewFor(analogId));
        } finally {
            servers.setDown(false);
        }
        // The analog clock's content still opens the app when tapped.
        assertTrue(clock.findViewById(R.id.widget_content_all).hasOnClickListeners());

        // the calendar's images are asked for again at a later redraw
        assertNotNull(settle(() -> {
            redraw(TienIchLichBinhThuong42.class);
            View shown = shadowOf(widgets).getViewFor(calendarId);
            return shown == null ? null : shown(shown.findViewById(R.id.widget_42));
        }));
    }

    @Test
    public void aCityClockTellsTheCitysDayAndItsOffsetWithSummerTime() {
        // The default time zone is shared by the whole process, so it is put back in the finally
        // block.
        TimeZone device = TimeZone.getDefault();
        try {
            // Pago Pago is 25 hours behind Kiritimati, so always on the day before
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
            // Element 0 of the result is the day difference, which is −1 here.
            assertEquals(-1, new ClockKimDongHo(app, "Pacific/Pago_Pago").getTimeChenhLech()[0]);

            // at any date Lord Howe (half an hour) or London (one hour) keeps summer time
            TimeZone.setDefault(TimeZone.getTimeZone("Australia/Lord_Howe"));
            long now = System.currentTimeMillis();
            int[] london = new ClockKimDongHo(app, "Europe/London").getTimeChenhLech();
            // The offset in minutes from the device's zone to London right now, with summer time
            // counted in both.
            long minutes = (TimeZone.getTimeZone("Europe/London").getOffset(now) - TimeZone.getDefault().getOffset(now)) / 60000;
            // Elements 1 and 2 give hours and minutes; e.g. a difference of −570 minutes is met by
            // −9 and −30.
            assertEquals(minutes, london[1] * 60 + london[2]);
        } finally {
            TimeZone.setDefault(device);
        }
    }

    private WidgetThemeActivity openTheme(String code) {
        Intent intent = new Intent(app, WidgetThemeActivity.class).putExtra("code", code);
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(WidgetThemeActivity.class, intent).setup().get();
    }

    /**
     * Taps a widget type; the launcher pins it, sends its provider the first update and shows
     * what the provider draws.
     */
    private View place(WidgetThemeActivity page, int typeView, Class<?> provider) {
        page.findViewById(typeView).performClick();
        ComponentName component = new ComponentName(app, provider);
        int[] ids = widgets.getAppWidgetIds(component);
        // Exactly one widget of the provider is expected, which relies on tearDown removing the
        // widgets of earlier tests.
        assertEquals(1, ids.length);
        deliver(component, update(ids));
        // Waits for the shadow to hold the view the provider's RemoteViews made.
        return settle(() -> shadowOf(widgets).getViewFor(ids[0]));
    }

    private static Intent update(int[] ids) {
        return new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
    }

    /** The launcher's update without ids: the provider redraws all its widgets. */
    private void redraw(Class<?> provider) {
        // With no ids extra, the provider's update covers every one of its widgets.
        deliver(new ComponentName(app, provider), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
    }

    // Robolectric hands a broadcast to every receiver of its action, so the launcher's broadcast
    // goes to the manifest's receiver of the provider alone, as the launcher addresses it.
    private void deliver(ComponentName provider, Intent intent) {
        try {
            // Requires the manifest receiver to declare widget provider metadata, so only real
            // widget providers are called.
            ActivityInfo receiver = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
            assertTrue(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0);
            intent.setComponent(provider);
            ((AppWidgetProvider) Class.forName(receiver.name).newInstance()).onReceive(app, intent);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // A failed lookup or instantiation becomes a test failure.
            throw new AssertionError(e);
        }
        // Runs what the provider posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ConfigWidget themeConfig(String code) {
        // The cache file is named by the MD5 of the config URL; if no such file exists, the result
        // is null.
        String json = Utils.getCacheFile(app, Utils.md5(Utils.getUrlConfigTheme(code)));
        return json == null ? null : App.self().getGson().fromJson(json, ConfigWidget.class);
    }

    private static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Null when there is no drawable or it is not a bitmap, which settle treats as not ready
        // yet.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private static BufferedImage image(String name) throws Exception {
        // Reads from the stub servers' image folder, relative to the working directory.
        return ImageIO.read(new File("stubs/server/data/images", name));
    }

    // Robolectric's bitmaps keep a decoded file's pixels where the file has them, also when the
    // file is decoded larger (the clock asks for 600 px).
    private static boolean fromFile(String name, Object drawable) {
        try {
            BufferedImage file = image(name);
            // Compares one pixel at the file's centre, e.g. (50, 50) for a 100 × 100 image.
            int x = file.getWidth() / 2;
            int y = file.getHeight() / 2;
            return drawable instanceof BitmapDrawable
                    && ((BitmapDrawable) drawable).getBitmap().getPixel(x, y) == file.getRGB(x, y);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while the servers answer, until done gives a value (10 s at most). */
    private static <T> T settle(Supplier<T> done) {
        T value = null;
        // Stops at the first value that is neither null nor FALSE; 500 rounds of 20 ms give about
        // 10 s.
        for (int i = 0; i < 500 && (value == null || Boolean.FALSE.equals(value)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            value = done.get();
            try {
                // A real sleep leaves time for the server threads to answer between looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // After 500 rounds the last value is returned, possibly null, which the callers assert on.
        return value;
    }
}
