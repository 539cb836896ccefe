/*
 * Robolectric tests of the app's start. Before each test, AppServers is started and
 * AppHost.startProviders resets the process; after each test, tearDown stops the server. The tests
 * then run the splash screen, the main activity or both. launch drives the splash by sleeping and
 * idling the main looper until it starts another activity. The tests check the ad config
 * BaseConfig took from the server, or its defaults when the server is down, the widget catalogue
 * cached under "DATA_WIDGET", the database and bottom bar of a first run, and the widget gallery
 * built from that cache.
 */
package com.example.iclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apps.clock.theclock.R;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.Alarm;
import com.example.iclock.screen.config.NaviCofig;
import com.example.iclock.screen.widget.WidgetThemeActivity;
import com.example.iclock.utils.CacheUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import server.AppServers;
import vn.talvelor.base.model.BaseConfig;

/** Launch, catalogue download, main shell and widget gallery. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Passed to server.answer to change what the catalogue request gets back.
     */
    private static final String CATALOGUE = "sdk.appvendor.example/android/apps/widget_app_clock.php";
    private AppServers server;

    @Before
    public void setUp() {
        server = AppServers.start();
        // Runs after the server is up. It drops the singletons an earlier test made, BaseConfig
        // among them, so each test starts from the built-in ad defaults.
        AppHost.startProviders();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the launcher activity until it starts the next one (the ad wait is at most ~8 s). */
    private static Intent launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls at most 150 rounds of 100 ms, about 15 s, which is above the ad wait. Sleeping for
        // real lets Volley's network threads answer, and idle() then runs their main-thread
        // deliveries and the splash's posted steps.
        for (int i = 0; i < 150 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash screen went on", next);
        return next;
    }

    private static void waitMainLooper(int millis) throws InterruptedException {
        // Rounds down to whole 100 ms steps, e.g. 250 gives two rounds and 99 gives none.
        for (int i = 0; i < millis / 100; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launchReachesMainWithTheServersConfig() throws Exception {
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // config.json of the server sets 45 s between popups, the built-in default is 30
        assertEquals(45, BaseConfig.getInstance().getConfig_ads().getOffset_time_show_popup());
    }

    @Test
    public void launchReachesMainWithTheServerDown() throws Exception {
        server.setDown(true);
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // With no answer, config_ads stays null, so getConfig_ads returns DEFAULT_ADS and its
        // built-in 30.
        assertEquals(30, BaseConfig.getInstance().getConfig_ads().getOffset_time_show_popup());
    }

    @Test
    public void catalogueIsCachedAndAnEmptyListKeepsTheOldCache() throws Exception {
        launch();
        String cached = null;
        // Gives the catalogue download up to 50 rounds of about 100 ms to write a file that names
        // the "Neon" group.
        for (int i = 0; i < 50 && (cached == null || !cached.contains("Neon")); i++) {
            waitMainLooper(100);
            cached = CacheUtil.readFromFile(App.self(), "DATA_WIDGET");
        }
        assertTrue(cached.contains("list_all_widgets") && cached.contains("Neon"));

        // The second launch gets an empty list while the file holds a marker. The marker still
        // being there after 2.5 s shows that an empty list does not replace the cache.
        server.answer(CATALOGUE, "{\"list_all_widgets\":[]}");
        CacheUtil.writeToFile(App.self(), "DATA_WIDGET", "{\"old\":1}");
        launch();
        waitMainLooper(2500);
        assertEquals("{\"old\":1}", CacheUtil.readFromFile(App.self(), "DATA_WIDGET").trim());
    }

    @Test
    public void firstRunSeedsTheDatabaseAndTheBottomBarSwitchesScreens() {
        // Built directly, without the splash, on the fresh state AppHost left.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Alarm> alarms = AppDatabase.getInstance(main).getAlarmDao().getAllAlarms();
        assertEquals(1, alarms.size());
        // 13:30 as minutes since midnight: 13 * 60 + 30 = 810.
        assertEquals(13 * 60 + 30, alarms.get(0).getTimeInMinutes());
        assertEquals(94, AppDatabase.getInstance(main).getCityDao().getAllCitys().size());

        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        // tabs and icons are paired by index: selecting tabs[i] must show that destination and
        // give the item the drawable icons[i].
        int[] tabs = {R.id.worldFragment, R.id.alarm_ios, R.id.stopwatch_ios, R.id.countdown_ios, R.id.seting};
        int[] icons = {R.drawable.onoff_world, R.drawable.onoff_alarm_ios, R.drawable.onoff_timer_stopwatch,
                R.drawable.onoff_timer_ios, R.drawable.onoff_setting_ios};
        for (int i = 0; i < tabs.length; i++) {
            bar.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], NaviCofig.initNav(main, R.id.nav_host_fragment).getCurrentDestination().getId());
            assertEquals(icons[i], shadowOf(bar.getMenu().findItem(tabs[i]).getIcon()).getCreatedFromResId());
        }
    }

    @Test
    public void galleryShowsTheCachedCatalogueAndOpensATheme() throws Exception {
        CacheUtil.writeToFile(App.self(), "DATA_WIDGET",
                new String(Files.readAllBytes(Paths.get("stubs/server/data/catalogue.json")), StandardCharsets.UTF_8));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Neon", tabs.getTabAt(1).getText().toString());

        RecyclerView grid = ((ViewPager) main.findViewById(R.id.viewPager)).findViewById(R.id.recyclerView);
        // A RecyclerView creates no rows until it is measured and laid out; without this pass,
        // getChildAt(0) would have no view to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        ImageView first = grid.getChildAt(0).findViewById(R.id.img);
        first.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WidgetThemeActivity.class.getName(), opened.getComponent().getClassName());
        // The code of the first theme in the cached catalogue, handed to WidgetThemeActivity as
        // the "code" extra.
        assertEquals("t101", opened.getStringExtra("code"));
    }

    @Test
    public void galleryFallsBackToTheAssetWithNoCache() {
        // Nothing has been written under "DATA_WIDGET" here, so the gallery shows a single tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(1, tabs.getTabCount());
    }
}
