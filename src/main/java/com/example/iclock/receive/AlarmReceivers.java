/*
 * Handles an alarm broadcast by cancelling every notification this app has shown and reading the
 * "alarm_id" extra. If the id is present it loads that alarm from AppDatabase, and passes any
 * alarm whose isRepeatOne is false to TimeCofig.validateTimeAlarm. It then starts TimerService
 * with the same id.
 */
package com.example.iclock.receive;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.Alarm;
import com.example.iclock.service.TimerService;
import com.example.iclock.utils.SharePreferCofig;
import com.example.iclock.utils.TimeCofig;

public class AlarmReceivers extends WakefulBroadcastReceiver {

    Vibrator vibrator;
    /**
     * Each wake lock below is acquired with a 10000 ms timeout, so it is released on its own after
     * ten seconds.
     */
    private static final long[] VIBRATE_PATTERN = {1000, 1000};
    VibratorManager vibratorManager;


    private void wakeUpScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = pm.isScreenOn();
        Log.e("screen on......", "" + isScreenOn);
        if (!isScreenOn) {
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
            wl.acquire(10000);
            PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
            wl_cpu.acquire(10000);
        }
    }


    private void setUpNextAlarm() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("AlarmroadcastReceiver", "onReceive");
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.cancelAll();
        // -1 is the fallback when the extra is absent; in that case no lookup runs and alarm stays
        // null.
        int alarmId = intent.getIntExtra("alarm_id", -1);
        Alarm alarm = null;
        // An exception from the lookup or from TimeCofig is caught here, so the service start
        // below still runs.
        try {
            if (alarmId != -1) {
                alarm = AppDatabase.getInstance(context)
                        .getAlarmDao().getItemAlarm(alarmId);
            }
            // Alarms whose isRepeatOne is true, and a null alarm, skip validateTimeAlarm.
            if (alarm != null && !alarm.isRepeatOne()) {
                TimeCofig.validateTimeAlarm(context, alarm, true);
            }
            new SharePreferCofig(context);

        } catch (Exception e) {
        }

        Intent serviceIntent = new Intent(context, TimerService.class);
        serviceIntent.putExtra("alarm_id", alarmId);

        // From API 26 on, a background start must go through startForegroundService. Older
        // versions use startWakefulService, which holds a wake lock until the service completes
        // the wakeful intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            startWakefulService(context, serviceIntent);
        }
    }
}
