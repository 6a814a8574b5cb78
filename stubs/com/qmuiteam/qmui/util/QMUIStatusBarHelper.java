// Stand-in for QMUI 1.x's QMUIStatusBarHelper: QMUI is served only as the AndroidX 2.x build, which does not resolve here.
// Light mode = dark status bar icons (for a light bar), dark mode = light icons.
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.view.View;

public class QMUIStatusBarHelper {
    public static void setStatusBarLightMode(Activity a) {
        lightIcons(a, false);
    }

    public static void setStatusBarDarkMode(Activity a) {
        lightIcons(a, true);
    }

    private static void lightIcons(Activity a, boolean light) {
        View d = a.getWindow().getDecorView();
        int f = d.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        d.setSystemUiVisibility(light ? f : f | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
