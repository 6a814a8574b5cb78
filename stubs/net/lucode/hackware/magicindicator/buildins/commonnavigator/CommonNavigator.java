// Stand-in for MagicIndicator's CommonNavigator: MagicIndicator is not served by any registry. A scrolling row of the adapter's titles, built when
// the adapter is set, with the adapter's indicator (if any) laid over it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends HorizontalScrollView {
    private final FrameLayout frame;
    private final LinearLayout titles;
    private IPagerIndicator indicator;
    private float pivotX = 0.5f;

    public CommonNavigator(Context c) {
        super(c);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        frame = new FrameLayout(c);
        titles = new LinearLayout(c);
        frame.addView(titles, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(frame, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    public void setScrollPivotX(float x) {
        pivotX = x;
    }

    /**
     * Titles are built once here; the library also rebuilds them on the adapter's
     * notifyDataSetChanged, which this stub adapter lacks.
     */
    public void setAdapter(CommonNavigatorAdapter a) {
        for (int i = 0; i < a.getCount(); i++) {
            titles.addView((View) a.getTitleView(getContext(), i), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        indicator = a.getIndicator(getContext());
        if (indicator != null) frame.addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void onPageScrolled(int position, float offset) {
        int n = titles.getChildCount();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) titles.getChildAt(i);
            // Direction is always passed as true, whereas the library passes the actual scroll
            // direction.
            if (i == position) t.onEnter(i, n, 1 - offset, true);
            else if (i == position + 1) t.onEnter(i, n, offset, true);
            else t.onLeave(i, n, 1, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, offset, titles);
        View v = titles.getChildAt(position);
        if (v != null) smoothScrollTo((int) (v.getLeft() + v.getWidth() / 2 - getWidth() * pivotX), 0);
    }
}
