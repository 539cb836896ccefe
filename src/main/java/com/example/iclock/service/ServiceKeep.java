/*
 * Runs the below-Android-12 half of the keep-alive loop as a sticky foreground service. onCreate
 * puts the service in the foreground and pings Restarter. onStartCommand starts a 40 ms timer.
 * While a display is on, each tick broadcasts APPWIDGET_UPDATE at most once a second and drives
 * WorkerKeep.runTimerTask for the finer redraws. The static isRunning flag is shared with
 * Restarter, which reads it to avoid a duplicate start. onDestroy and onTaskRemoved both send the
 * Restarter broadcast so that the service is started again.
 */
package com.example.iclock.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.apps.clock.theclock.R;
import com.example.iclock.App;
import com.example.iclock.widget.analog.TienIchDongHoKim22;
import com.example.iclock.widget.calendar.TienIchLichDongHo42;

import java.util.Timer;
import java.util.TimerTask;

public class ServiceKeep extends Service {
    private Timer timer;
    private TimerTask timerTask;
    private TienIchDongHoKim22 receiverKim22;
    private TienIchLichDongHo42 receiverLich42;
    /**
     * Static so that Restarter can read it; set by startTimer and on each tick, and cleared by
     * stopTimerTask.
     */
    public static boolean isRunning = false;
    /**
     * Time of the last APPWIDGET_UPDATE broadcast; it starts at 0, so the first screen-on tick
     * sends one.
     */
    private long timeUpdateSecond_APPWIDGET;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // API 26 and up use a channel notification. Lower APIs use a blank Notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If the channel notification fails, a bare Notification is tried; a failure there is
            // swallowed and the service stays out of the foreground.
            try {
                startMyOwnForeground();
            }
            catch (Exception e) {
                try {
                    startForeground(1, new Notification());
                }
                catch (Exception ex) {

                }
            }
        }
        else
            startForeground(1, new Notification());

        // Pings Restarter on each creation so that the worker or the job and the alarm are checked
        // again.
        Restarter.sendBroadcast(getApplicationContext(), "ServiceKeep - onCreate");
    }



    private void startMyOwnForeground() {
        // IMPORTANCE_NONE and PRIORITY_MIN keep the required foreground notification as quiet as
        // the channel allows; its id 2 differs from the id 1 used by the fallback.
        NotificationChannel channel = new NotificationChannel("example.permanence",
                "Background Service",
                NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        assert notificationManager != null;
        notificationManager.createNotificationChannel(channel);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channel.getId());
        Notification notification = notificationBuilder.setOngoing(true)
                .setContentTitle("App is running in background")
                .setSmallIcon(R.drawable.icon_96)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        startForeground(2, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        startTimer();
        // START_STICKY has the system recreate the service after its process is killed and call
        // onStartCommand again; the isRunning check in startTimer keeps repeated calls from adding
        // timers.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimerTask();
        // The runtime receivers of startTimer go with this instance; a new one registers its own.
        if (receiverKim22 != null) unregisterReceiver(receiverKim22);
        if (receiverLich42 != null) unregisterReceiver(receiverLich42);
        Restarter.sendBroadcast(getApplicationContext(), "ServiceKeep - onDestroy");


    }

    private void startTimer() {
        // WorkerKeep uses the opposite check, so only one of the two ever runs a timer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // This exit means a repeated start registers no receivers or timers twice; only
            // stopTimerTask clears the flag.
            if (isRunning)
                return;
            isRunning = true;

            getApplicationContext().getPackageManager().setComponentEnabledSetting(new ComponentName(getApplicationContext(), TienIchDongHoKim22.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            IntentFilter filter = new IntentFilter();
            filter.addAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // Each widget component is enabled first, then given a runtime receiver for the
            // APPWIDGET_UPDATE broadcast the timer sends.
            registerReceiver(receiverKim22 = new TienIchDongHoKim22(), filter);

            getApplicationContext().getPackageManager().setComponentEnabledSetting(new ComponentName(getApplicationContext(), TienIchLichDongHo42.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            filter = new IntentFilter();
            filter.addAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            registerReceiver(receiverLich42 = new TienIchLichDongHo42(), filter);

            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (Restarter.isScreenOn(getApplicationContext())) {

                        long time = System.currentTimeMillis();
                        // Example: with ticks 40 ms apart, a broadcast goes out on the first tick
                        // at least 1000 ms after the last one, so about one a second.
                        if (time - timeUpdateSecond_APPWIDGET >= 1_000) {
                            Intent intent = new Intent();
                            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                            sendBroadcast(intent);
                            timeUpdateSecond_APPWIDGET = time;
                        }

                        WorkerKeep.runTimerTask(getApplicationContext());
                    }

                    // Shared counter, bumped on each tick whether or not the screen is on; it
                    // wraps to 0 after passing one million.
                    App.counterScheduleWidgetLive++;
                    if (App.counterScheduleWidgetLive > 1_000_000)
                        App.counterScheduleWidgetLive = 0;

                    isRunning = true;
                }
            };
            // Ticks every 40 ms after a 1000 ms delay, about 25 a second; the time checks inside
            // the tick, not this period, set how often widgets are redrawn.
            timer.schedule(timerTask, 1000, 40);
        }

    }

    private void stopTimerTask() {
        // Limited to below S to match startTimer; clearing isRunning lets a later instance start a
        // fresh timer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            isRunning = false;
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Intent restartServiceIntent = new Intent(getApplicationContext(),this.getClass());
        restartServiceIntent.setPackage(getPackageName());

        PendingIntent restartServicePendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1,restartServiceIntent, PendingIntent.FLAG_MUTABLE);
        }
        else {
            restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1,restartServiceIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }

        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // Trigger time is based on elapsedRealtime, so the alarm type must be an ELAPSED_REALTIME one
        alarmService.set(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 5000,
                restartServicePendingIntent);

        Restarter.sendBroadcast(getApplicationContext(), "ServiceKeep - onTaskRemoved");

        super.onTaskRemoved(rootIntent);
    }


}
