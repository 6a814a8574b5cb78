/* Stand-in for utilcode's AppUtils: the served utilcode is AndroidX. */
package com.blankj.utilcode.util;

import android.app.Application;

public class AppUtils {
    /** The running app's versionCode, or -1 if it can't be read. */
    public static int getAppVersionCode() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }
}
