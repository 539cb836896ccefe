/*
 * Runs the Android 12-and-up half of the keep-alive loop as a WorkManager worker. doWork starts a
 * 40 ms Timer and returns success at once, so ticks continue on the timer's thread after the work
 * finishes; each tick, while a display is on, calls runTimerTask. runTimerTask is static and is
 * also called by ServiceKeep below S. It redraws live widgets at most every 100 ms and full
 * widgets at most once a second. onStopped cancels the timer and pings Restarter.
 */
package com.example.iclock.service;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.iclock.App;
import com.example.iclock.widget.analog.TienIchDongHoKim4ThanhPho22;
import com.example.iclock.widget.analog.TienIchDongHoKim4ThanhPho42;
import com.example.iclock.widget.digital.TienIchDongHoSo22_1;
import com.example.iclock.widget.digital.TienIchDongHoSo22_2;
import com.example.iclock.widget.digital.TienIchDongHoSo42_1;

import java.util.Timer;
import java.util.TimerTask;

public class WorkerKeep extends Worker {
    private Context context;
    /**
     * Read by Restarter.isWorkScheduled; while the timer runs it stays true after doWork returns,
     * which stops Restarter from queueing another worker.
     */
    public static boolean isRunning = false;
    private Timer timer;
    private TimerTask timerTask;
    public WorkerKeep(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        context = getApplicationContext();
        startTimer();
        return Result.success();
    }

    @Override
    public void onStopped() {
        stopTimerTask();
        // context is set only in doWork, so if the worker stops before that, the first send fails
        // and the worker's own application context is used instead.
        try {
            Restarter.sendBroadcast(context.getApplicationContext(), "WorkerKeep - onStopped");
        }
        catch (Exception e) {
            try {
                Restarter.sendBroadcast(getApplicationContext(), "WorkerKeep - onStopped");
            }
            catch (Exception ex) {

            }
        }
        super.onStopped();
    }

    private void startTimer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (isRunning)
                return;
            isRunning = true;

            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (Restarter.isScreenOn(getApplicationContext())) {
                        runTimerTask(getApplicationContext());
                    }

                    App.counterScheduleWidgetLive++;
                    if (App.counterScheduleWidgetLive > 1_000_000)
                        App.counterScheduleWidgetLive = 0;

                    isRunning = true;
                }
            };
            timer.schedule(timerTask, 1000, 40);
        }
    }

    /**
     * Static last-run times shared by every caller, starting at 0, so the first call takes every
     * branch. Example: calls at t=1000 and t=1050 redraw live widgets only at 1000, because 50 is
     * not more than 100.
     */
    private static long timeUpdate_100, timeUpdate_200, timeUpdate_300, timeUpdate_1000;
    public static void runTimerTask(Context context) {
        long time = System.currentTimeMillis();

        if (time - timeUpdate_100 > 100) {
            timeUpdate_100 = time;
            TienIchDongHoSo22_1.redrawWidgetsLive(context);
            TienIchDongHoSo22_2.redrawWidgetsLive(context);
            TienIchDongHoSo42_1.redrawWidgetsLive(context);
        }
        if (time - timeUpdate_200 > 200) {
            timeUpdate_200 = time;
        }
        if (time - timeUpdate_300 > 300) {
            timeUpdate_300 = time;
        }
        if (time - timeUpdate_1000 > 1000) {
            timeUpdate_1000 = time;
            TienIchDongHoKim4ThanhPho22.redrawWidgets(context);
            TienIchDongHoKim4ThanhPho42.redrawWidgets(context);
            TienIchDongHoSo22_2.redrawWidgets(context);
        }
    }


    private void stopTimerTask() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            isRunning = false;
        }
    }
}
