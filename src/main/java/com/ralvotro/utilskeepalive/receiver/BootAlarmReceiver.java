/*
 * On any broadcast it receives, it starts OnLineService with a TICK command, then starts the JPush
 * PushService only when KeepLiveUtils reports that it is not running.
 */
package com.ralvotro.utilskeepalive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import cn.jpush.android.service.PushService;

import com.ralvotro.utilskeepalive.KeepLiveUtils;
import com.ralvotro.utilskeepalive.service.OnLineService;

/**
 * 开机广播接受者
 */
public class BootAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.e("91ysdk", "开机广播");
		// 启动服务
        Intent onLineIntent = new Intent(context, OnLineService.class);
        // The CMD extra set to TICK is the same command that KeepLiveReceivers sends.
        onLineIntent.putExtra("CMD", "TICK");
        // From Android 8.0 (API 26) on, services must be started with startForegroundService;
        // older versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(onLineIntent);
        } else {
            context.startService(onLineIntent);
        }

		if (!KeepLiveUtils.isServiceWork(context, PushService.class.getName())) {
			Intent pushServerIntent = new Intent(context, PushService.class);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				context.startForegroundService(pushServerIntent);
			} else {
				context.startService(pushServerIntent);
			}
		}
	}
}
