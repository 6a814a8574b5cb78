/* Stand-in for JPush's BasicPushNotificationBuilder: no registry serves the JPush Android SDK. */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
