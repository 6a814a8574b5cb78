// Stand-in for MagicIndicator's MagicIndicator view: MagicIndicator is not served by any registry. Holds one CommonNavigator and passes page positions to it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context c, AttributeSet a) {
        super(c, a);
    }

    public void setNavigator(CommonNavigator n) {
        removeAllViews();
        navigator = n;
        addView(n, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void onPageScrolled(int position, float offset) {
        if (navigator != null) navigator.onPageScrolled(position, offset);
    }
}
