/*
 * Acts as the hub that restarts the widget keep-alive machinery. Every restart path sends an
 * explicit broadcast to this receiver through sendBroadcast. onReceive then starts what the
 * platform level needs: on Android 12 (S) and up, a tagged WorkerKeep work request plus
 * ServiceKeep; below S, ServiceKeep plus a KeepJobService job and a 30-second wake-up alarm back
 * to this receiver. The static WorkerKeep.isRunning and ServiceKeep.isRunning flags act as
 * fallbacks when the system queries find nothing.
 */
package com.example.iclock.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Display;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.example.iclock.utils.LogUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class Restarter extends BroadcastReceiver {

    public static long timeReceive;
    /**
     * Enables the manifest receiver and also registers a runtime instance, because SCREEN_ON and
     * SCREEN_OFF reach only receivers registered in code.
     */
    public static void registerApp(Context context) {
        ComponentName receiver = new ComponentName(context, Restarter.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);


        Restarter receiverBroadCast = new Restarter();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(receiverBroadCast, filter);

        // Starts the restart chain once right away instead of waiting for a screen event.
        sendBroadcast(context, "registerApp");
    }

    public static void requestBattery(Context context) {
        Intent intent = new Intent();
        String packageName = context.getPackageName();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The system prompt opens only when the package is not already exempt;
        // FLAG_ACTIVITY_NEW_TASK lets it start from a non-activity context.
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("package:" + packageName));
            context.startActivity(intent);
        }
    }


    public static boolean isScreenOn(Context context) {
        boolean screenOn = false;
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        for (Display display : dm.getDisplays()) {
            // Any state other than STATE_OFF counts as on, so a dozing display reports true; with
            // no displays the result is false.
            if (display.getState() != Display.STATE_OFF) {
                screenOn = true;
            }
        }
        return screenOn;
    }

    public static void sendBroadcast(Context context, String from) {
        Intent broadcastIntent = new Intent();
        // The explicit class target decides delivery; onReceive never branches on this action and
        // only logs it.
        broadcastIntent.setAction("restart_service_clock_theme");
        broadcastIntent.setClass(context, Restarter.class);
        context.sendBroadcast(broadcastIntent);
        LogUtil.d("sendBroadcast  from     " + from);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.v("BroadcastReceiver Listened   action  " + intent.getAction());


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The tag check stops a second WorkerKeep from being queued while one is queued,
            // running or flagged running.
            if (!isWorkScheduled("WorkerKeep_Clock_Theme", context)) {
                LogUtil.d("START  WorkerKeep");

                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(WorkerKeep.class)
                        .addTag("WorkerKeep_Clock_Theme")
                        .build();
                WorkManager.getInstance(context).enqueue(workRequest);

                // A plain start can throw while the app is in the background; the fallback then
                // tries a foreground start, and a second failure is only printed.
                try {
                    if(!isMyServiceRunning(context, ServiceKeep.class)) {
                        context.startService(new Intent(context, ServiceKeep.class));
                    }
                }
                catch (Exception e) {
                    try {
                        if (!isMyServiceRunning(context, ServiceKeep.class)) {
                            context.startForegroundService(new Intent(context, ServiceKeep.class));
                        }
                    }
                    catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
            else {
                LogUtil.d("--- Worker isRunning  WorkerKeep - Not Start");
            }
        }
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if(!isMyServiceRunning(context, ServiceKeep.class)) {
                    context.startForegroundService(new Intent(context, ServiceKeep.class));
                }
            } else {
                if (!isMyServiceRunning(context, ServiceKeep.class)) {
                    context.startService(new Intent(context, ServiceKeep.class));
                }
            }
        }

        // Below S the job and the alarm add two more ways back into this receiver; on S and up
        // neither is scheduled here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            KeepJobService.scheduleJob(context.getApplicationContext());
            Handler handler = new Handler();
            handler.post(new Runnable() {

                @Override
                public void run() {
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    PendingIntent pendingIntent;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getBroadcast(context, 34, new Intent(context.getApplicationContext(), Restarter.class), PendingIntent.FLAG_IMMUTABLE);
                    }
                    else {
                        pendingIntent = PendingIntent.getBroadcast(context, 34, new Intent(context.getApplicationContext(), Restarter.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    }

                    // Request code 34 targets this receiver; the wake-up alarm fires 30000 ms
                    // after now, so with no other trigger onReceive runs again about every 30
                    // seconds.
                    alarmManager.set(
                            AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis() + 30000,
                            pendingIntent
                    );
                }
            });
        }

    }

    /**
     * Blocks on the WorkManager query; if the query fails or is interrupted, the list stays empty.
     * Example: entries SUCCEEDED and ENQUEUED return true at the second entry, while an empty list
     * falls back to WorkerKeep.isRunning.
     */
    private boolean isWorkScheduled(String tag, Context context) {
            ListenableFuture<List<WorkInfo>> statuses;
            statuses = WorkManager.getInstance(context).getWorkInfosByTag(tag);
            List<WorkInfo> workInfoList = Collections.emptyList();
            try {
                workInfoList = statuses.get();
            } catch (ExecutionException e) {
                LogUtil.d("ExecutionException in isWorkScheduled: " + e);
            } catch (InterruptedException e) {
                LogUtil.d("InterruptedException in isWorkScheduled: " + e);
            }
            boolean running = false;
            for (WorkInfo workStatus : workInfoList) {
                WorkInfo.State state = workStatus.getState();
                // The single | evaluates both comparisons but gives the same result as ||.
                running = state == WorkInfo.State.RUNNING | state == WorkInfo.State.ENQUEUED;
                if (running) {
                    return true;
                }
            }

            return WorkerKeep.isRunning;
    }


    /**
     * getRunningServices may list only this app's own services on newer Android, so the static
     * ServiceKeep.isRunning flag is checked as a second source.
     */
    private boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                LogUtil.d("Service status  ++  Running");
                return true;
            }
        }
        //check by isRunning
        if (ServiceKeep.isRunning) {
            LogUtil.d("Service status  ++  Running");
            return true;
        }
        LogUtil.i("Service status  --  Not running");
        return false;
    }
}
