/*
 * Hosts the main screen: it applies the saved language and theme colour, seeds the database with
 * one default alarm on first run, and wires the bottom navigation bar to the NavController. It
 * also drives two clocks from state strings in MyViewModel. OnListenMain runs the stopwatch on
 * handlerMain and posts "mm:ss.hh" text back to the ViewModel. OnListenTimer starts and pauses the
 * countdown, which Task ticks once a second on handlerTime through caculatorTimer. The countdown
 * fields (startTimer, endTimer, checkStateTime, enslaseTime, enslaseTimeMilis) are shared by
 * OnListenTimer, Task, caculatorTimer and the EventBus handler, and all of them run on the main
 * thread. A strip (ll_notifi) is shown while an "alarm_channel" notification is active, and banner
 * and popup ads are refreshed on each resume.
 */
package com.example.iclock;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ads.BannerAds;
import app.ads.BaseAdsPopupActivity;
import app.ads.PopupNetworkAds;

import com.apps.clock.theclock.R;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.Alarm;
import com.example.iclock.model.Message;
import com.example.iclock.screen.config.NaviCofig;
import com.example.iclock.service.TimerService;
import com.example.iclock.utils.MyViewModel;
import com.example.iclock.utils.ResultListener;
import com.example.iclock.utils.SharePreferCofig;
import com.example.iclock.utils.TimeCofig;
import com.example.iclock.utils.Utils;
import com.example.iclock.widget.weather.CongCuThoiTiet;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseAdsPopupActivity {
    /**
     * Stopwatch state: timeStop is the milliseconds elapsed since the current origin, and
     * rangeTime is the total that is displayed and kept across pauses.
     */
    public long timeStop;
    public long timeStart;
    public long rangeTime;
    /**
     * Uptime origin of the running stopwatch; on resume it is moved back by rangeTime so the
     * elapsed reading continues from the paused value.
     */
    public long timeCounterCurrent;
    public int minisCurrent;
    public int minuteCurrent;
    public String formatTimeMili = "";
    public String formatTimeSecond = "";
    public String formatTimeMinute = "";
    Handler handlerMain;
    BottomNavigationView bottomNavigationView;
    public int secondCurrent;
    TextView time;
    TextView tv_dimiss , label;
    /**
     * Countdown length in seconds (startTimer, read from preferences) and seconds already ticked
     * (endTimer); the remaining time is startTimer - endTimer.
     */
    public int startTimer,endTimer;
    Task task = new Task();
    public Handler handlerTime = new Handler();
    private boolean checkNoifi = true;
    /**
     * True while the countdown is running; each "running" event from OnListenTimer flips it, and
     * Task stops rescheduling once it is false.
     */
    boolean checkStateTime;
    /**
     * Static, so the lock taken by the latest onCreate is the one releaseWakeLock lets go of,
     * whichever instance calls it.
     */
    private static PowerManager.WakeLock wakeLock;
    NavController navController;
    AppDatabase database;
    MyViewModel myViewModel;
    LinearLayout ll_notifi;
    /**
     * Uptime at which the countdown was started or resumed; tick n is scheduled at enslaseTime +
     * n*1000 (n = enslaseTimeMilis), so a late tick does not push the later ones back.
     */
    public  long enslaseTime;
    TextView layout_time;
    public int enslaseTimeMilis;
    public final long getCurrentTimeStopWatch() {
        return  timeCounterCurrent;
    }
    public final long getTimeStop() {
        return  timeStop;
    }
    public final long getrangeTime() {
        return  rangeTime;
    }

    public final void setCurrentTimeStopWatch(long timeCounterCurrent) {
        this. timeCounterCurrent = timeCounterCurrent;
    }

    public final void setTimeStop(long timeStop) {
        this.timeStop = timeStop;
    }

    public final void setrangeTime(long rangeTime){
        this.rangeTime = rangeTime;
    }

    /**
     * Offset added to every stopwatch reading in OnListenMain's update loop.
     */
    public final long startTimeStopwach() {return timeStart;}

    /**
     * Releases the lock if one is held and clears the reference either way, so a second call finds
     * null and does nothing.
     */
    public static void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
        }
        wakeLock = null;
    }
    /**
     * Changes both the process default locale and this activity's resource configuration, so
     * strings and layouts loaded afterwards use the chosen language.
     */
    public static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so the inflated layout already uses the
        // saved language.
        String languageCode = SharedPreferencesGlobalUtil.getLanguage(this.getApplicationContext());
        setLocale(this, languageCode);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // May open a system screen asking to exempt the app from battery optimisation.
        MainActivity.requestBattery(this);
        ll_notifi = findViewById(R.id.ll_notifi);
        tv_dimiss = findViewById(R.id.tv_dimiss);
        label = findViewById(R.id.label);
        time = findViewById(R.id.time);
        // Constructed here, before any of the ShareUtils.get() calls below.
        new ShareUtils(this.getApplicationContext());
        // If reading or applying the colour throws, the exception is swallowed and the default
        // colours stay.
        try{
            findViewById(R.id.main_root).setBackgroundColor(ShareUtils.get().getColorBackground());
            getWindow().setStatusBarColor(ShareUtils.get().getColorBackground());
            getWindow().setNavigationBarColor(ShareUtils.get().getColorBackground());
        }catch (Exception E){

        }
        // Dismissing hides the strip and cancels through TimeCofig.
        tv_dimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_notifi.setVisibility(View.GONE);
                TimeCofig.setCancel(MainActivity.this);
            }
        });
        // add event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SharePreferCofig sharePreferCofig = new SharePreferCofig(getApplicationContext());
        // Only when no database file exists yet, so exactly one default alarm is inserted on a
        // fresh install.
        if (!AppDatabase.doesDatabaseExist(getApplicationContext())) {
            database = AppDatabase.getInstance(this);
            database.getAlarmDao().insert(new Alarm(810, 0b01111111, false, true,"Default", "android.resource://com.apps.clock.theclock/raw/rada", "0", 10, "Alarm", false, false, 0, true, false, "", "", "",true));
        }
        // Reached on both paths, so database is always set whether or not seeding happened.
        database = AppDatabase.getInstance(this);
        Utils.initTimeZones();
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Partial lock with a 60000 ms timeout, released either by that timeout or by
        // releaseWakeLock.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "aqs_wake_lock");
        wakeLock.acquire(1 * 60000L);
        // Launch counter, bumped on every onCreate; it equals 1 only on the first launch, which is
        // when the system 12/24-hour setting is copied into preferences.
        sharePreferCofig.checkFirst(sharePreferCofig.getCheckFirst()+1);
        if(sharePreferCofig.getCheckFirst() == 1){
            boolean is24Hr = DateFormat.is24HourFormat(this);
            sharePreferCofig.checkTime(is24Hr);
        }
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        bottomNavigationView = findViewById(R.id.nav_view);

        bottomNavigationView.setBackgroundColor(ShareUtils.get().getColorBackground());

        layout_time = findViewById(R.id.layout_time1);
        handlerMain = new Handler();
        // One observer for stopwatch state strings and one for countdown start, pause and cancel
        // strings.
        myViewModel.getStopWatchState().observe(this, new OnListenMain());
        myViewModel.getCancelTime().observe(this, new OnListenTimer());
        navController = NaviCofig.initNav(this, R.id.nav_host_fragment);
        bottomNavigationView.setItemIconTintList(null);
        // Checks each menu item whose id matches the new destination or any of its parent graphs,
        // so a tab stays highlighted while the user is on a screen nested under it.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                WeakReference<BottomNavigationView> ref = new WeakReference<>(bottomNavigationView);
                BottomNavigationView view = ref.get();
                if (view == null) {
                    controller.removeOnDestinationChangedListener(this);
                    return;
                }
                Menu menu = view.getMenu();
                int size = menu.size();
                for (int i = 0; i < size; i++) {
                    MenuItem item = menu.getItem(i);
                    if (getParent(destination, item.getItemId())) {
                        item.setChecked(true);
                    }
                }
            }
        });

        // Menu item ids double as navigation destination ids; every selection initialises open-app
        // ads, and the settings tab also sets up popup ads.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                navController.navigate(item.getItemId());
                if (item.getItemId() == R.id.seting) {
                    PopupNetworkAds.setupPopupAds(MainActivity.this);
                }
                PopupNetworkAds.initOpenAppAds(MainActivity.this);
                return true;
            }
        });

        CongCuThoiTiet.loadMyLocation(getApplicationContext(), null, null);


    }

    /**
     * Does nothing when the package is already exempt; otherwise it starts the system request
     * screen each time it is called. FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start it.
     */
    public static void requestBattery(Context context) {
        Intent intent = new Intent();
        String packageName = context.getPackageName();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("package:" + packageName));
            context.startActivity(intent);
        }
    }

    /**
     * Walks up the parent graphs until an id matches or the root is reached. For example, a
     * destination inside a nested graph whose id equals the menu item's id returns true.
     */
    public static boolean getParent(NavDestination destination, int menuItemDestinationId) {
        // This handles when you navigate from the BottomNavigationView to another dest.
        while (destination.getId() != menuItemDestinationId && destination.getParent() != null) {
            destination = destination.getParent();
        }
        return destination.getId() == menuItemDestinationId;
    }

    /**
     * Pads each field to two digits and also stores the parts in the formatTime fields. (5, 0, 7)
     * gives "05:00.07", and (12, 34, 56) gives "12:34.56"; values of 100 or more are printed as
     * they are.
     */
    public final String initTime(int minuteCurrent, int secondCurrent, int minisCurrent) {
        if (minuteCurrent == 0) {
            formatTimeMinute = "00";
        } else if (minuteCurrent / 10 == 0) {
            formatTimeMinute = "0" + minuteCurrent;
        } else formatTimeMinute = String.valueOf(minuteCurrent);

        if (secondCurrent == 0) {
            formatTimeSecond = "00";
        } else if (secondCurrent / 10 == 0) {
            formatTimeSecond = "0" + secondCurrent;
        } else formatTimeSecond = String.valueOf(secondCurrent);

        if (minisCurrent == 0) {
            formatTimeMili = "00";
        } else if (minisCurrent / 10 == 0) {
            formatTimeMili = "0" + minisCurrent;
        } else formatTimeMili = String.valueOf(minisCurrent);

        return formatTimeMinute + ":" + formatTimeSecond + "." + formatTimeMili;
    }

    /**
     * When the screen is off, a 10 s full wake lock with ACQUIRE_CAUSES_WAKEUP turns it on and a
     * 10 s partial lock keeps the CPU awake; both release themselves when the timeout ends.
     */
    private void wakeUpScreen() {
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = powerManager.isScreenOn();
        Log.e("screen on......", "" + isScreenOn);

        if (!isScreenOn) {
            PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
            wl.acquire(10000);
            PowerManager.WakeLock wl_cpu = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
            wl_cpu.acquire(10000);
        }
    }

    /**
     * One countdown tick. The remaining seconds are formatted as an absolute value, with a "-"
     * prefix when below zero, then saved to preferences and posted as text. Progress is
     * remaining/start*100, truncated: start 300 with 150 left gives 50. The result is what Task
     * reads to decide whether to tick again.
     */
    private boolean caculatorTimer() {
        int timeAL = startTimer - endTimer;
        String timer = TimeCofig.formartTimers(Math.abs(timeAL));
        SharePreferCofig.get().timeCurrent(timeAL);
        if (timeAL < 0)
            timer = "-" + timer;
        myViewModel.getTimerAlarm().postValue(timer);
        float rangePercen = (timeAL / (float) startTimer) * 100;
        int progressTime = (int) rangePercen;
        // Only a positive remainder updates the bar; at zero it is set to 0 separately below.
        if (timeAL > 0) {
            myViewModel.getNumCurProgressBar().postValue(progressTime);
        }
        // The screen is woken one second early and again at zero, so it is on when the timer ends.
        if (timeAL == 1) {
            wakeUpScreen();
        }

        if (timeAL == 0) {
            wakeUpScreen();
            myViewModel.getNumCurProgressBar().postValue(0);
            // The ring is cancelled through TimeCofig after timerMaxReminderSecs seconds, counted
            // from when the timer reaches zero.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TimeCofig.setCancel(getApplicationContext());
                }
            }, SharePreferCofig.get().timerMaxReminderSecs() * 1000);
            // The end-of-timer notification and the reset of the countdown fields both happen
            // inside this API 26+ branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(MainActivity.this, TimerService.class);
                intent.putExtra("setStopWatch", "notifi1");
                startForegroundService(intent);
                 handlerTime.removeCallbacks(task);
                checkStateTime = false;
                enslaseTimeMilis = 0;
                endTimer = 0;
                startTimer = SharePreferCofig.get().timeSecond();
                // The screen goes back to where Cancel leaves it; "" rather than "cancle", which
                // would stop the ring at once.
                myViewModel.getState().postValue("1");
                myViewModel.getCancelTime().postValue("");
            }
        } else if (timeAL > 0) {
            // While time remains, each tick sends the formatted text to TimerService for its
            // notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(MainActivity.this, TimerService.class);
                intent.putExtra("setStopWatch", "notifi");
                intent.putExtra("value", timer);
                startForegroundService(intent);
            }
        }
        return checkStateTime;
    }

    /**
     * Calls caculatorTimer first and then advances the counters, so each tick displays the value
     * from before its increment.
     */
    public class Task implements Runnable {
        @Override
        public void run() {
            // checkStateTime is what ends the loop. caculatorTimer clears it at zero and then
            // returns false, so no further tick is counted or posted.
            if (checkStateTime) {
                if(caculatorTimer()) {
                    enslaseTimeMilis++;
                    endTimer++;
                    // Started at uptime 5000, the first tick runs at once and schedules the next
                    // at 6000, then 7000, and so on.
                    handlerTime.postAtTime(this, enslaseTime + enslaseTimeMilis * 1000);
                }
            }
        }
    }

    //mm:ss.ms
    public class OnListenMain implements Observer<String> {
        @Override
        public void onChanged(String s) {
            // Starts from zero when the display reads "00:00.00"; otherwise the origin is set back
            // by rangeTime. Paused at 61234 ms and resumed at uptime 100000, the origin is 38766,
            // so a reading at 100060 gives 61294.
            if (s.equals("running")) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (myViewModel.getTimeChange().getValue().equals("00:00.00")) {
                    setCurrentTimeStopWatch(SystemClock.uptimeMillis());
                } else {
                    setCurrentTimeStopWatch(SystemClock.uptimeMillis() - getrangeTime());
                }

                // Repeats every 60 ms by reposting itself. Each pass recomputes from uptimeMillis
                // instead of counting passes, so a late frame does not make the time drift.
                handlerMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTimeStop(SystemClock.uptimeMillis() - getCurrentTimeStopWatch());
                        setrangeTime(startTimeStopwach() + getTimeStop());
                        secondCurrent = (int) (getrangeTime() / 1000);
                        minuteCurrent = secondCurrent / 60;
                        secondCurrent = secondCurrent % 60;
                        // Hundredths of a second. 61234 ms gives minute 1, second 1 and 23,
                        // shown as "01:01.23".
                        minisCurrent = (int) ((getrangeTime() % 1000) / 10);
                        layout_time.setText(initTime(minuteCurrent, secondCurrent, minisCurrent));
                        // Posts the text through the ViewModel so fragments observing
                        // getTimeChange get every update.
                        myViewModel.getTimeChange().postValue(layout_time.getText().toString());
                        handlerMain.postDelayed(this, 60);
                    }
                }, 60);

            } else if (s.equals("pause")) {
                // Pausing stops the loop but keeps rangeTime, which the next "running" uses as the
                // resume point.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                handlerMain.removeCallbacksAndMessages(null);
            } else {
                // Any other state resets the stopwatch. setValue is used instead of postValue so
                // the display is already "00:00.00" when the next "running" checks it.
                handlerMain.removeCallbacksAndMessages(null);
                myViewModel.getTimeChange().setValue("00:00.00");
                minuteCurrent = 0;
                minisCurrent = 0;
                secondCurrent = 0;
            }
        }
    }

    /**
     * Handles countdown commands: "running" toggles between start and pause, and "cancle" resets;
     * other strings, such as the "" posted when the timer ends, are ignored.
     */
    public class OnListenTimer implements Observer<String> {
        @Override
        public void onChanged(String s) {
            if (s.equals("running")) {
                // The length is reread on every toggle, but endTimer is kept, so a resumed
                // countdown continues from where it stopped.
                startTimer = SharePreferCofig.get().timeSecond();
                checkStateTime = !checkStateTime;
                TimeCofig.setCancel(getApplicationContext());
                if (checkStateTime) {
                    handlerTime.post(task);
                    // Set right after posting; the task runs later on the same thread, so
                    // enslaseTime is already set when the first tick runs.
                    enslaseTime = SystemClock.uptimeMillis();
                } else {
                    handlerTime.removeCallbacksAndMessages(null);
                    enslaseTimeMilis = 0;
                    // endTimer is one ahead of the last value shown, because Task increments it
                    // after each display. With a 10 s timer showing 10, 9, 8, endTimer is 3;
                    // pausing makes it 2, so the first tick after resuming shows 8 again.
                    endTimer--;
                }
            } else if (s.equals("cancle")) {
                 handlerTime.removeCallbacks(task);
                checkStateTime = false;
                enslaseTimeMilis = 0;
                endTimer = 0;
                startTimer = SharePreferCofig.get().timeSecond();
                TimeCofig.setCancel(MainActivity.this);
            }
        }
    }

    @Override
    protected void onStart() {
          checkNoifi = true;
        super.onStart();
    }

    @Override
    protected void onStop() {
        checkNoifi = false;
        super.onStop();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 112 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.getApplicationContext());
            boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();
        }
    }


    /**
     * Colours are reapplied on every resume so a theme colour changed on another screen shows when
     * the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setStatusBarColor(ShareUtils.get().getColorBackground());
        getWindow().setNavigationBarColor(ShareUtils.get().getColorBackground());
        findViewById(R.id.main_root).setBackgroundColor(ShareUtils.get().getColorBackground());
        bottomNavigationView.setBackgroundColor(ShareUtils.get().getColorBackground());
        navController = NaviCofig.initNav(this, R.id.nav_host_fragment);
        checkNotifi();
        // On API 33+, when the status flag is set, the activity restarts itself once without
        // animation and clears the flag so it does not loop.
        if ( SharePreferCofig.get().isStatus() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            finish();
            overridePendingTransition(0, 0);
            startActivity(getIntent());
            overridePendingTransition(0, 0);
            SharePreferCofig.get().setStatus(false);
        }
        try {
            PopupNetworkAds.initOpenAppAds(this);
        }catch (Exception e){
        }
        // The first resume loads a banner; later resumes only show the existing one again, and
        // onPause hides it.
        if (loadedBanner){
            BannerAds.reShowBannerAds(findViewById(R.id.main_root));
        }else {
            loadedBanner = true;
            if(!App.self().remote_show_collap_ad){
                BannerAds.loadBannerAds( MainActivity.this,findViewById(R.id.main_root));
            }else {
                // The collapsible banner is chosen by a remote flag, and a standard banner is
                // loaded if it fails.
                BannerAds.loadBannerCollapAds(this ,findViewById(R.id.main_root),new ResultListener(){
                    @Override
                    public void onResult() {

                    }

                    @Override
                    public void onError() {
                        BannerAds.loadBannerAds( MainActivity.this,findViewById(R.id.main_root));
                    }
                } );
            }
        }
        PopupNetworkAds.setupPopupAds(this);
    }

    /**
     * False until the first onResume loads a banner; onDestroy destroys a banner only when this is
     * set.
     */
    boolean loadedBanner;

    @Override
    public void onPause() {
        super.onPause();
        BannerAds.hidenBannerAds(findViewById(R.id.main_root));
    }
    /**
     * Scans this app's active notifications; for each one on a channel whose id contains
     * "alarm_channel", it shows the strip and puts the notification's category in the time field,
     * so the last match wins. It never hides the strip; the dismiss button and "stopAlarm" do
     * that.
     */
    public void checkNotifi(){
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
        for (StatusBarNotification activeNotification : notifications) {
            Notification notification = activeNotification.getNotification();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notification.getChannelId().contains("alarm_channel")) {
                    ll_notifi.setVisibility(View.VISIBLE);
                    time.setText(notification.category);
                }
            }
        }
    }
    /**
     * The banner is destroyed before super.onDestroy; the EventBus registration made in onCreate
     * is removed after it.
     */
    @Override
    protected void onDestroy() {
        if (loadedBanner) {
            try {
                BannerAds.destroy(findViewById(R.id.main_root));
            }catch (Exception e){
            }
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void OnCustomEvent(Message event) {
        if(event.getMessage().equals("cancle")) {
             handlerTime.removeCallbacks(task);
            checkStateTime = false;
            enslaseTimeMilis = 0;
            endTimer = 0;
            startTimer = SharePreferCofig.get().timeSecond();
            myViewModel.getCancelTime().postValue("cancle");
        }else if(event.getMessage().equals("updateNotifi")){
            checkNotifi();
        }else if(event.getMessage().equals("stopAlarm")){
            ll_notifi.setVisibility(View.GONE);
        }
    }
}
