/*
 * Holds no work: MyJobService starts it again on each job run, and onBind returning null refuses
 * any binding.
 */
package com.ralvotro.utilskeepalive.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 保活服务：被杀后由系统重启。
 */
public class KeepLiveService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
