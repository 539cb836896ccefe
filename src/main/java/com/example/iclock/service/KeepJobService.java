/*
 * Keeps a self-renewing JobScheduler job: scheduleJob books job id 0, and each run fires the
 * Restarter broadcast and books the next run, so once started the cycle repeats about every half
 * minute.
 */
package com.example.iclock.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

public class KeepJobService extends JobService {
    private static final String TAG = "SyncService";

    public static void scheduleJob(Context context) {
        JobInfo.Builder builder = new JobInfo.Builder(
                0,
                new ComponentName(context.getApplicationContext(), KeepJobService.class));
        // A latency of 30 s and a deadline of 35 s give the system a five-second window to run the
        // job; scheduling id 0 again replaces any pending job with that id.
        builder.setMinimumLatency(30 * 1000L);
        builder.setOverrideDeadline(35 * 1000L);

        JobScheduler jobScheduler = context.getSystemService(
                JobScheduler.class);
        jobScheduler.schedule(builder.build());
    }


    @Override
    public boolean onStartJob(JobParameters params) {
        Restarter.sendBroadcast(getApplicationContext(), "KeepJobService - onStartJob");
        scheduleJob(getApplicationContext());
        // The work above is done, so the job ends here.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }


}
