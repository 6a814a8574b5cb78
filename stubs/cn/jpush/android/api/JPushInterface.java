/* Stand-in for JPush's JPushInterface: no registry serves the JPush Android SDK and its push server
 * can't be had; pushes arrive as broadcasts with JPush's actions and extras. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    private static Context app;
    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        app = context.getApplicationContext();
    }

    /** Notifications are drawn by whoever sends the push broadcast, not here. */
    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
    }

    public static boolean isPushStopped(Context context) {
        return app == null;
    }

    public static void resumePush(Context context) {
        init(context);
    }

    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        alias = newAlias;
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, newAlias, null));
    }

    /** The result goes to the app's JPushMessageReceiver as a RECEIVE_MESSAGE broadcast. */
    public static void deleteAlias(Context context, int sequence) {
        String old = alias;
        alias = null;
        String pkg = context.getPackageName();
        context.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(pkg)
                .setPackage(pkg).putExtra("alias", old).putExtra("sequence", sequence));
    }
}
