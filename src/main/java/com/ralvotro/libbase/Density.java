/*
 * Rescales density so a 360dp-wide design fills the screen width. setDensity must run first: it
 * keeps the application's metrics and their original density values, and it listens for font-scale
 * changes. setDefault, called per activity, computes the target values and writes them into both
 * the application's and the activity's DisplayMetrics. Before setDensity, setDefault does nothing.
 */
package com.ralvotro.libbase;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 按屏幕宽度适配：设计稿宽 360dp 铺满屏宽。
 */
public class Density {
    private static final float DESIGN_WIDTH_DP = 360f;
    private static float appDensity;
    private static float appScaledDensity;
    private static DisplayMetrics appMetrics;

    public static void setDensity(final Application application) {
        appMetrics = application.getResources().getDisplayMetrics();
        // Copied as floats, so later writes into appMetrics leave these original values intact for
        // the font ratio.
        appDensity = appMetrics.density;
        appScaledDensity = appMetrics.scaledDensity;
        // 系统字体大小改变时跟着改
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // Only a positive font scale triggers a re-read of scaledDensity.
                if (newConfig != null && newConfig.fontScale > 0) {
                    appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    public static void setDefault(Activity activity) {
        if (appMetrics == null) {
            return;
        }
        // Example: a 1080px-wide screen gives 1080 / 360 = 3.0, so 1dp becomes 3px.
        float targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        // Keeps the user's font scale: with original density 2.75 and scaledDensity 3.025 (ratio
        // 1.1), a target of 3.0 gives 3.3.
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);
        // DENSITY_DEFAULT is 160, so density 3.0 gives 480 dpi; the cast drops any fraction.
        int targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);
        apply(appMetrics, targetDensity, targetScaledDensity, targetDensityDpi);
        // Written into the activity's metrics too, so its layouts use the same values as the
        // application.
        apply(activity.getResources().getDisplayMetrics(), targetDensity, targetScaledDensity, targetDensityDpi);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
