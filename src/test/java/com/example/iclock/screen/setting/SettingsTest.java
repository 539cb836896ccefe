/*
 * Drives MainActivity's Settings tab and the screens its rows open, reading each launch from the
 * shadow application's queue of started activities. A test builds the tab with settingsTab, clicks
 * a row, and then either checks the queued intent or builds the target activity from it with open.
 * backToMain replays the return to MainActivity so the tab shows what the other screen stored.
 * Colour, language and share-card choices are checked both in storage and on screen, and the
 * more-apps and pro entries are checked against a config loaded from AppServers and against fake
 * installed packages.
 */
package com.example.iclock.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.ColorPickerActivity;
import com.example.iclock.GeneralActivity;
import com.example.iclock.LanguageActivity;
import com.example.iclock.AppHost;
import com.example.iclock.MainActivity;
import com.example.iclock.MoreAppActivity;
import com.example.iclock.SharedPreferencesGlobalUtil;
import com.example.iclock.ShareUtils;
import com.example.iclock.SettingsMoreAppsItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirelor.gridcolorpicker.GridColorPicker;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.ProAdsActivity;
import server.AppServers;
import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.model.BaseConfigListener;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Kept so that backToMain and the tests can drive MainActivity's lifecycle after settingsTab
     * has built it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void startProviders() {
        AppHost.startProviders();
    }

    private static void idle() {
        // 50 ms of looper time runs the main thread's posted work and short delays after each
        // click or launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static Intent next() {
        // Returns the oldest activity start not yet read, or null when the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** MainActivity with the Settings tab chosen in the bottom navigation; start-up intents dropped. */
    private MainActivity settingsTab(Intent intent) {
        // A null intent builds MainActivity with its default launch intent. The drain loop then
        // empties the starts made during set-up, so later next() calls return only what a click
        // launched.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.seting);
        idle();
        while (next() != null) ;
        return main.get();
    }

    private Intent click(Activity activity, int id) {
        // The assertion fails when the id has no click listener. The value returned is the first
        // activity started since the last drain, or null if there was none.
        assertTrue(activity.findViewById(id).performClick());
        idle();
        return next();
    }

    /** The user comes back to the Settings tab from a screen it opened. */
    private void backToMain() {
        // Replays leaving and coming back: onPause, onStop, onRestart, onStart and onResume run in
        // that order, so the tab's resume-time work runs again after another screen has saved its
        // choice.
        main.pause().stop().restart().start().resume();
        idle();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // Fails early if the click launched a different screen from the one the test expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    private static int background(View view) {
        // Needs a plain colour background; any other drawable type makes the cast throw.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void everyRowOpensItsScreenOrIntent() {
        MainActivity activity = settingsTab(null);
        // no config loaded: no more-apps block, no pro button
        assertEquals(View.GONE, activity.findViewById(R.id.llMoreApps).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_up_to_pro).getVisibility());
        assertEquals(LanguageActivity.class.getName(), click(activity, R.id.rl_language).getComponent().getClassName());
        assertEquals(GeneralActivity.class.getName(), click(activity, R.id.default_general).getComponent().getClassName());
        // The two picker launches differ only in the "type" extra: absent for the background,
        // "color" for the text.
        Intent background = click(activity, R.id.rl_checklist3);
        assertEquals(ColorPickerActivity.class.getName(), background.getComponent().getClassName());
        assertNull(background.getStringExtra("type"));
        Intent text = click(activity, R.id.rl_color_text);
        assertEquals(ColorPickerActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("color", text.getStringExtra("type"));
        Intent share = click(activity, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with the app's store page address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.apps.clock.theclock"));
        // The rate row opens the store app's market link, while the privacy and feedback rows open
        // web pages.
        assertEquals("market://details?id=com.apps.clock.theclock", click(activity, R.id.rate_app).getDataString());
        assertEquals("https://sites.google.com/view/sample-policy-page", click(activity, R.id.privacy_app).getDataString());
        Intent feedback = click(activity, R.id.rl_feedback);
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertTrue(feedback.getDataString().startsWith("https://play.google.com/store/apps/developer"));
    }

    @Test
    public void rateWithoutAStoreAppOpensTheStorePageInTheBrowser() {
        // A browser that accepts https view intents is the only handler installed; nothing accepts
        // the market scheme.
        install("com.android.chrome", Intent.ACTION_VIEW, Intent.CATEGORY_BROWSABLE, "https");
        MainActivity activity = settingsTab(null);
        // from here on, an intent that no installed app takes fails as it does on a device
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With no handler for the market link, starting it fails, so the rate row must fall back
        // to the https store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.apps.clock.theclock", click(activity, R.id.rate_app).getDataString());
    }

    @Test
    public void closedShareCardStaysClosedAndItsButtonShares() {
        MainActivity activity = settingsTab(null);
        // The card's own button shares the app just as the share row does.
        assertEquals(Intent.ACTION_SEND, click(activity, R.id.tvInstall).getAction());
        click(activity, R.id.ivClose);
        assertEquals(View.GONE, activity.findViewById(R.id.rlContent).getVisibility());
        main.pause().stop().destroy();
        // The rebuilt MainActivity still hides the card, so the closed state is stored rather than
        // held only in the old view.
        assertEquals(View.GONE, settingsTab(null).findViewById(R.id.rlContent).getVisibility());
    }

    @Test
    public void choosingDeutschRestartsMainInGerman() {
        ActivityController<LanguageActivity> language = open(LanguageActivity.class, click(settingsTab(null), R.id.rl_language));
        Spinner spinner = language.get().findViewById(R.id.spinner1);
        // The touch comes before the selection, as a user's would. The stored-choice test shows
        // that the selection made when the screen opens saves nothing and restarts nothing.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The last entry of loadLanguage() is the one stored as "de".
        spinner.setSelection(LanguageActivity.loadLanguage().size() - 1);
        idle();
        assertEquals("de", SharedPreferencesGlobalUtil.getLanguage(RuntimeEnvironment.getApplication()));
        assertTrue(language.get().isFinishing());
        Intent restart = next();
        // CLEAR_TASK means MainActivity is restarted in a fresh task. Building it from that intent
        // picks up German for the navigation title and the language row.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity german = settingsTab(restart);
        assertEquals("Einstellungen", ((BottomNavigationView) german.findViewById(R.id.nav_view)).getMenu().findItem(R.id.seting).getTitle().toString());
        assertEquals("Sprache", ((TextView) german.findViewById(R.id.tv_language)).getText().toString());
    }

    @Test
    public void languageScreenShowsTheStoredChoiceWithoutRestarting() {
        SharedPreferencesGlobalUtil.setLanguage(RuntimeEnvironment.getApplication(), "pt");
        ActivityController<LanguageActivity> language = open(LanguageActivity.class, click(settingsTab(null), R.id.rl_language));
        // A stored "pt" selects position 2 when the screen opens, with no restart and no new
        // launch.
        assertEquals(2, ((Spinner) language.get().findViewById(R.id.spinner1)).getSelectedItemPosition());
        assertFalse(language.get().isFinishing());
        assertNull(next());
        assertEquals("pt", SharedPreferencesGlobalUtil.getLanguage(RuntimeEnvironment.getApplication()));
    }

    /**
     * With nothing stored and the device set to Portuguese through the "pt" qualifier, the screen
     * marks the same position 2 that a stored "pt" gives.
     */
    @Test
    @Config(qualifiers = "pt")
    public void withNothingSavedTheLanguageScreenMarksTheDeviceLanguage() {
        ActivityController<LanguageActivity> language = open(LanguageActivity.class, click(settingsTab(null), R.id.rl_language));
        assertEquals(2, ((Spinner) language.get().findViewById(R.id.spinner1)).getSelectedItemPosition());
    }

    /**
     * Switches to the alarm tab and reads the first row's time. A laid-out first child must exist,
     * such as the 13:30 alarm the other tests find.
     */
    private String alarmTime() {
        ((BottomNavigationView) main.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.alarm_ios);
        idle();
        RecyclerView list = main.get().findViewById(R.id.alarms_list_ios);
        return ((TextView) list.getChildAt(0).findViewById(R.id.alarm_time_ios)).getText().toString();
    }

    @Test
    public void twentyFourHourSwitchAndColourReset() {
        ShareUtils colours = new ShareUtils(RuntimeEnvironment.getApplication());
        // Red text and a white background are stored before launch, so seeing white and black
        // afterwards proves a reset rather than untouched defaults.
        colours.setColorText("#FF0000");
        colours.setColorBackground("#FFFFFF");
        MainActivity activity = settingsTab(null);
        // Before the switch is toggled, the 13:30 alarm shows in 12-hour form.
        assertEquals("1:30 PM", alarmTime());
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.seting);
        idle();
        ActivityController<GeneralActivity> general = open(GeneralActivity.class, click(activity, R.id.default_general));
        SwitchButton switch24 = general.get().findViewById(R.id.checklist_done_light3);
        assertFalse(switch24.isChecked());
        switch24.toggle();
        // Clicking default_general inside GeneralActivity must, as the checks below show, restore
        // white text on a black background while the 24-hour choice is kept.
        click(general.get(), R.id.default_general);
        general.pause().stop().destroy();
        backToMain();
        assertEquals(Color.WHITE, background(activity.findViewById(R.id.iv_color_text)));
        assertEquals(Color.BLACK, background(activity.findViewById(R.id.iv_clocorbackground)));
        assertEquals(Color.BLACK, background(activity.findViewById(R.id.main_root)));
        assertEquals("13:30", alarmTime());
    }

    private static void tapCell(GridColorPicker grid, float x, float y) {
        // DOWN and then UP 10 ms later at the same point form a tap on the cell under it.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pickedColoursBecomeTheBackgroundAndTheText() {
        MainActivity activity = settingsTab(null);
        ActivityController<ColorPickerActivity> picker = open(ColorPickerActivity.class, click(activity, R.id.rl_checklist3));
        GridColorPicker grid = picker.get().findViewById(R.id.month_grid);
        assertTrue(grid.getWidth() > 0);
        // The point is near the left edge, a little below the middle. The colour is read back from
        // the grid rather than assumed, so the test does not depend on the palette.
        tapCell(grid, grid.getWidth() / 20f, grid.getHeight() * 0.55f);
        int chosen = Color.parseColor(grid.getColor());
        click(picker.get(), R.id.save);
        assertEquals(chosen, ShareUtils.get().getColorBackground());
        // Saving recolours the picker's own root at once, before any return to MainActivity.
        assertEquals(chosen, background(picker.get().findViewById(R.id.root_setting)));
        picker.pause().stop().destroy();
        backToMain();
        assertEquals(chosen, background(activity.findViewById(R.id.main_root)));

        picker = open(ColorPickerActivity.class, click(activity, R.id.rl_color_text));
        grid = picker.get().findViewById(R.id.month_grid);
        // A point near the bottom-right corner picks a different cell for the text colour, and the
        // background choice must survive this second save.
        tapCell(grid, grid.getWidth() * 0.95f, grid.getHeight() * 0.95f);
        int text = Color.parseColor(grid.getColor());
        click(picker.get(), R.id.save);
        picker.pause().stop().destroy();
        backToMain();
        assertEquals(text, ShareUtils.get().getColorText());
        assertEquals(chosen, ShareUtils.get().getColorBackground());
        assertEquals(text, ((TextView) activity.findViewById(R.id.tv_language)).getCurrentTextColor());
        assertEquals(text, background(activity.findViewById(R.id.iv_color_text)));
    }

    @Test
    public void savingWithoutAChoiceKeepsTheColours() {
        // Saving the text picker without tapping a cell leaves the defaults of white text on
        // black.
        ActivityController<ColorPickerActivity> picker = open(ColorPickerActivity.class, click(settingsTab(null), R.id.rl_color_text));
        click(picker.get(), R.id.save);
        assertEquals(Color.WHITE, ShareUtils.get().getColorText());
        assertEquals(Color.BLACK, ShareUtils.get().getColorBackground());
    }

    /** Loads the config from the app's server, as the splash screen does. */
    private static void loadConfig() {
        // A two-slot array carries the results out of the anonymous listener, which can only write
        // through an effectively final variable: slot 0 marks success and slot 1 failure.
        boolean[] loaded = new boolean[2];
        BaseConfig.getInstance().loadNewConfig(new BaseConfigListener() {
            @Override
            public void onSuccess() {
                loaded[0] = true;
            }

            @Override
            public void onFailed() {
                loaded[1] = true;
            }
        });
        // Waits up to 200 rounds, each advancing the looper 50 ms and sleeping 25 ms of real time,
        // so work on other threads has real time to finish and callbacks posted to the main looper
        // can run. The loop stops as soon as either callback fires, and only success passes.
        for (int i = 0; i < 200 && !loaded[0] && !loaded[1]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(loaded[0]);
    }

    private static void install(String packageName, String action, String category, String... schemes) {
        // Registers a fake activity named packageName + ".Main" with one intent filter.
        // CATEGORY_DEFAULT is added because implicit activity starts only resolve to filters that
        // declare it. Each scheme limits the filter to that data scheme; with no scheme it matches
        // only intents that carry no data URI.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void moreAppsRowsAndTheProButtonFollowWhatIsInstalled() {
        // The local servers run only while the config loads, and the finally block stops them even
        // if loading throws.
        AppServers servers = AppServers.start();
        try {
            loadConfig();
        } finally {
            servers.stop();
        }
        // The settings package acts as an installed app. The store package is registered twice,
        // for schemeless view intents and for market links, so store links resolve.
        install("com.android.settings", Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER);
        install("com.android.vending", Intent.ACTION_VIEW, Intent.CATEGORY_BROWSABLE);
        install("com.android.vending", Intent.ACTION_VIEW, Intent.CATEGORY_BROWSABLE, "market");
        MainActivity activity = settingsTab(null);
        LinearLayout rows = activity.findViewById(R.id.moreAppsList);
        // The first row is for an installed app and the second for one that is not; the second row
        // hides line0.
        assertEquals(2, rows.getChildCount());
        SettingsMoreAppsItem installed = (SettingsMoreAppsItem) rows.getChildAt(0);
        SettingsMoreAppsItem missing = (SettingsMoreAppsItem) rows.getChildAt(1);
        assertEquals("Settings", installed.binding.viewMoreAppsItemTv.getText().toString());
        assertEquals(View.GONE, missing.binding.line0.getVisibility());

        assertTrue(installed.binding.rlAll.performClick());
        // The installed app's row launches that app's package.
        assertEquals("com.android.settings", next().getComponent().getPackageName());

        assertTrue(missing.binding.rlAll.performClick());
        // The missing app's row opens MoreAppActivity. Its install button opens that app's store
        // page and closes the screen.
        ActivityController<MoreAppActivity> more = open(MoreAppActivity.class, next());
        assertEquals("World Weather", ((TextView) more.get().findViewById(R.id.tvLabel)).getText().toString());
        Intent store = click(more.get(), R.id.tvInstall);
        assertEquals("market://details?id=com.apps.weather.world", store.getDataString());
        assertTrue(more.get().isFinishing());

        // With the config loaded, the pro button shows, unlike in the no-config case.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_up_to_pro).getVisibility());
        ActivityController<ProAdsActivity> pro = open(ProAdsActivity.class, click(activity, R.id.btn_up_to_pro));
        assertEquals("market://details?id=com.apps.clock.theclock.pro", click(pro.get(), R.id.pro_ads_button_download).getDataString());
        // the corner badge comes half a second after the tab shows, and opens the same screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.popup_sale_pro_root).getVisibility());
        assertEquals(ProAdsActivity.class.getName(), click(activity, R.id.popup_sale_pro_root).getComponent().getClassName());
        // Once the pro package is installed, coming back to the tab must hide the pro button.
        install("com.apps.clock.theclock.pro", Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER);
        backToMain();
        assertEquals(View.GONE, activity.findViewById(R.id.btn_up_to_pro).getVisibility());
        main.pause();
    }
}
