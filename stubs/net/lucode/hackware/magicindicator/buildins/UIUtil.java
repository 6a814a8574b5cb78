// Stand-in for MagicIndicator's UIUtil: MagicIndicator is not served by any registry.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public class UIUtil {
    public static int dip2px(Context c, double dp) {
        return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5);
    }
}
