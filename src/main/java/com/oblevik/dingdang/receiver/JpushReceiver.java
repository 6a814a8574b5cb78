/*
 * Handles JPush broadcasts. Each one first starts the JPush PushService and then dispatches on the
 * intent action. Custom messages and received notifications both go to paresContent, which parses
 * the EXTRA JSON into a JpushBo. By its message type, it plays a sound and either opens
 * WarningActivity or posts events on the default EventBus. Opened notifications bring up
 * HomePageActivity, other actions are only logged, and printBundle builds a readable dump of all
 * extras for logging.
 */
package com.oblevik.dingdang.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.service.PushService;

import com.google.gson.Gson;
import com.oblevik.dingdang.business.classs.bo.RefClasssListBo;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.homepage.WarningActivity;
import com.oblevik.dingdang.receiver.bo.JpushBo;
import com.oblevik.dingdang.receiver.bo.NullBo;
import com.oblevik.dingdang.utils.SoundPlayUtils;
import com.nostra13.universalimageloader.utils.L;

import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {

    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The push service is started on every broadcast, whatever its action. From Android O
            // the foreground variant is used, because background service starts are restricted
            // there.
            Intent serviceIntent = new Intent(context, PushService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }

            // Extras can be null when the intent carries none. A dereference below then throws,
            // the outer catch absorbs it, and nothing after it runs.
            Bundle bundle = intent.getExtras();

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[JpushReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[JpushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Custom messages and displayed notifications share this parsing, so the same
                // msgType rules apply to both.
                paresContent(context,bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[JpushReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[JpushReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                paresContent(context,bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[JpushReceiver] 用户点击打开了通知");
                openNotify(context,bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[JpushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Reads as false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[JpushReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[JpushReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Logs the whole bundle first. It acts only when an EXTRA entry exists and parses into a
     * non-null JpushBo; Gson returns null for a null or empty string, so such an entry does
     * nothing. Malformed JSON throws, and the exception is printed and not rethrown.
     */
    private void paresContent(Context context, Bundle bundle) {
        L.e(printBundle(bundle));
        try {
            if (bundle.containsKey("cn.jpush.android.EXTRA")) {
                JpushBo jpushBo = new Gson().fromJson(bundle.getString("cn.jpush.android.EXTRA"), JpushBo.class);

                if (jpushBo != null) {
                    // msgType chooses sound and action. 10000 plays sound 1 and opens
                    // WarningActivity with the content. 10004 and 10006 play sound 2 and post
                    // RefClasssListBo, then NullBo. Every other value plays sound 2 and posts only
                    // NullBo.
                    switch (jpushBo.getMsgType()) {
                        case 10000:
                            SoundPlayUtils.play(1);
                            Intent intent = new Intent(context,WarningActivity.class);
                            // NEW_TASK is needed because a receiver's context is not an Activity.
                            // CLEAR_TOP drops activities above an existing WarningActivity in the
                            // task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("content",jpushBo.getContent());
                            context.startActivity(intent);
                            return;
                        case 10004:
                            SoundPlayUtils.play(2);
                            EventBus.getDefault().post(new RefClasssListBo());
                            EventBus.getDefault().post(new NullBo());
                            return;
                        case 10006:
                            SoundPlayUtils.play(2);
                            EventBus.getDefault().post(new RefClasssListBo());
                            EventBus.getDefault().post(new NullBo());
                            return;
                        default:
                            SoundPlayUtils.play(2);
                            EventBus.getDefault().post(new NullBo());
                            return;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts HomePageActivity from the receiver's context with NEW_TASK and CLEAR_TOP. The bundle
     * is not read, so every opened notification leads to the same screen.
     */
    private void openNotify(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HomePageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void pushNotify(Bundle bundle) {

    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra and reads known JPush keys with their typed getter: the
        // notification ID as int, the connection change as boolean, the alert as string, and EXTRA
        // expanded field by field from its JSON.
        StringBuilder sb = new StringBuilder();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.ALERT")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA is logged and skipped, so it adds no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                // Each JSON field becomes its own line. For example, EXTRA {"a":1,"b":"x"} yields
                // one line ending "[a - 1]" and one ending "[b - x]". Invalid JSON logs an error
                // and adds no EXTRA lines.
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key uses the untyped getter, and string concatenation shows a null
                // value as "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
