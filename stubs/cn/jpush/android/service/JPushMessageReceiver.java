/* Stand-in for JPush's JPushMessageReceiver: no registry serves the JPush Android SDK. It turns the
 * RECEIVE_MESSAGE broadcast sent by JPushInterface.deleteAlias into onAliasOperatorResult. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra("alias"),
                intent.getIntExtra("sequence", 0), 0));
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }
}
