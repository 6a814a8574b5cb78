/*
 * Starts JPush with debug logging on and installs a default notification builder whose
 * notifications dismiss on tap and flash the device's default lights.
 */
package com.ralvotro.libpush;

import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

public class PushUtils {

    public void init(Context context) {
        //开启调试模式
        JPushInterface.setDebugMode(true);
        //初始化
        JPushInterface.init(context);
        //方式一：使用默认提供的 BasicPushNotificationBuilder 类。
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        // The flags are OR-ed together, so tapping cancels the notification while the light still
        // shows.
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL
                | Notification.FLAG_SHOW_LIGHTS;  //设置自动取消、使用呼吸灯
        builder.notificationDefaults = Notification.DEFAULT_LIGHTS;  // 设置为默认呼吸灯
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }
}
