/*
 * Reacts to any broadcast by logging its action and, only when a network is available, starting
 * OnLineService and PushService if either one is not already running.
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

public class KeepLiveReceivers extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		Log.i("91ysdk", intent.getAction());

		// 看看网络是否可以使用
		if (!KeepLiveUtils.hasNetwork(context)) {
			return;
		}

		// Unlike the boot receiver, this starts OnLineService only when it is not running, and
		// always uses startService whatever the API level.
		if (!KeepLiveUtils.isServiceWork(context, OnLineService.class.getName())) {
			Intent onLineIntent = new Intent(context, OnLineService.class);
			onLineIntent.putExtra("CMD", "TICK");
			context.startService(onLineIntent);
		}

		// PushService uses the same API-level split as in BootAlarmReceiver.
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
