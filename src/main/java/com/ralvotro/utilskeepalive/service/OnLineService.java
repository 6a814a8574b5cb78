/*
 * Ticks form a chain: each TICK start sets a one-shot alarm that delivers the next TICK, while any
 * other start, including a sticky restart with a null intent, sets none. The chain therefore needs
 * something to send a first TICK, as MyJobService does on each job run.
 */
package com.ralvotro.utilskeepalive.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

/**
 * 保活心跳：收到 CMD=TICK 后用闹钟安排下一次 TICK。
 */
public class OnLineService extends Service {
    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    private static final long TICK_INTERVAL = 5 * 60 * 1000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the boot receiver starts it with startForegroundService, which asks for
            // startForeground; the tick needs no notification after that.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("keepalive", "KeepAlive", NotificationManager.IMPORTANCE_MIN));
            startForeground(2, new Notification.Builder(this, "keepalive").setSmallIcon(android.R.drawable.stat_notify_sync).build());
            stopForeground(true);
        }
        if (intent != null && "TICK".equals(intent.getStringExtra("CMD"))) {
            Intent tick = new Intent(this, OnLineService.class).putExtra("CMD", "TICK");
            // FLAG_IMMUTABLE exists from API 23, so older devices pass 0.
            int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            // The same request code and intent yield the same PendingIntent each tick, so set
            // replaces the pending alarm rather than adding one.
            PendingIntent pending = PendingIntent.getService(this, 0, tick, PendingIntent.FLAG_UPDATE_CURRENT | flag);
            AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
            // Elapsed-realtime wakeup counts time asleep and wakes the device when due.
            alarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + TICK_INTERVAL, pending);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
