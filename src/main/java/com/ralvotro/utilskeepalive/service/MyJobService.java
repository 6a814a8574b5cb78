/*
 * Scheduling happens in onStartCommand, so this service must be started once before any job runs;
 * each run then only starts the two services and reports itself done.
 */
package com.ralvotro.utilskeepalive.service;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

/**
 * 启动时安排周期任务，每次任务再拉起保活服务。
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MyJobService extends JobService {
    private static final int JOB_ID = 1;
    /**
     * 15 × 60 × 1000 = 900000 ms.
     */
    private static final long PERIOD = 15 * 60 * 1000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JobScheduler scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        // The fixed JOB_ID makes each schedule replace the earlier job, so repeated starts keep
        // one; setPersisted(false) lets it lapse on reboot.
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(this, MyJobService.class))
                .setPeriodic(PERIOD)
                .setPersisted(false)
                .build());
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        startService(new Intent(this, OnLineService.class).putExtra("CMD", "TICK"));
        startService(new Intent(this, KeepLiveService.class));
        // False tells the scheduler the work finished within this call.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
