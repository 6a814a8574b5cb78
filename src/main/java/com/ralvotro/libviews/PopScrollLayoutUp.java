package com.ralvotro.libviews;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * Scrolls a ScrollView up when the soft keyboard opens, so that the focused input stays visible.
 * The constructor attaches the listener; the instance need not be kept.
 */
public class PopScrollLayoutUp implements ViewTreeObserver.OnGlobalLayoutListener {

    private final ScrollView scrollView;
    private final Rect visible = new Rect();
    private final int[] location = new int[2];
    private int lastBottom;

    public PopScrollLayoutUp(ScrollView scrollView) {
        this.scrollView = scrollView;
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        scrollView.getWindowVisibleDisplayFrame(visible);
        if (visible.bottom == lastBottom) {
            return;
        }
        lastBottom = visible.bottom;
        // The keyboard is taken as open when it hides over a quarter of the window.
        View focus = scrollView.findFocus();
        if (focus == null || visible.bottom > scrollView.getRootView().getHeight() * 3 / 4) {
            return;
        }
        focus.getLocationOnScreen(location);
        int hidden = location[1] + focus.getHeight() - visible.bottom;
        if (hidden > 0) {
            scrollView.smoothScrollBy(0, hidden);
        }
    }
}
