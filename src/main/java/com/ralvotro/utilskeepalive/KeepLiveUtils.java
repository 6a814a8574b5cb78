/*
 * Two status checks: whether a service class is among the running services, and whether the active
 * network is connected.
 */
package com.ralvotro.utilskeepalive;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class KeepLiveUtils {

    /**
     * 服务是否在运行
     */
    public static boolean isServiceWork(Context context, String serviceClassName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Needs the full class name, matched exactly; Integer.MAX_VALUE puts no cap on the list.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(serviceClassName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 网络是否可用
     */
    public static boolean hasNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, read as offline.
        return info != null && info.isConnected();
    }
}
