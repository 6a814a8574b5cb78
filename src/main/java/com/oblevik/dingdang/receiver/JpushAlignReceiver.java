/*
 * Receives JPush alias operation results. Each result goes to the base receiver first and is then
 * logged at debug level in its text form.
 */
package com.oblevik.dingdang.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JpushAlignReceiver extends JPushMessageReceiver {

    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Log.d("ddasdasdasd", jPushMessage.toString());
    }
}
