/*
 * Receives a broadcast and returns at once unless the chat helper reports a logged-in user.
 * Otherwise it reads the sender and type extras and logs the incoming call.
 */
package com.oblevik.dingdang.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;
import com.oblevik.dingdang.framworkproxy.chat.EaseImHelper;

/**
 * 接收视频通话
 */
public class CallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!EaseImHelper.getInstance().isLoggedIn()) {
			return;
		}
		intent.getStringExtra("from");
		"video".equals(intent.getStringExtra("type"));

		EMLog.d("CallReceiver", "app received a incoming call");
	}

	
}
