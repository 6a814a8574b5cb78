// Stand-in for MagicIndicator's BadgePagerTitleView: MagicIndicator is not served by any registry. A title with a badge view placed by the
// x/y rules against the title's text; with auto-cancel the badge hides when the title is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private SimplePagerTitleView inner;
    private View badge;
    private BadgeRule xRule, yRule;
    private boolean autoCancel;

    public BadgePagerTitleView(Context c) {
        super(c);
    }

    public void setInnerPagerTitleView(SimplePagerTitleView v) {
        inner = v;
        addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBadgeView(View v) {
        badge = v;
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setXBadgeRule(BadgeRule r) {
        xRule = r;
    }

    public void setYBadgeRule(BadgeRule r) {
        yRule = r;
    }

    public void setAutoCancelBadge(boolean b) {
        autoCancel = b;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        inner.onEnter(index, totalCount, enterPercent, leftToRight);
        // The library removes the badge view when the title is selected; here it is only hidden
        // once enterPercent reaches 1, and stays attached, so a later setBadgeView adds a second
        // badge beside it.
        if (autoCancel && enterPercent >= 1 && badge != null) badge.setVisibility(GONE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        inner.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (badge == null || xRule == null || yRule == null) return;
        Paint p = inner.getPaint();
        Paint.FontMetrics fm = p.getFontMetrics();
        int right = (int) (inner.getLeft() + (inner.getWidth() + p.measureText(inner.getText().toString())) / 2);
        int top = (int) (inner.getTop() + (inner.getHeight() - fm.descent + fm.ascent) / 2);
        int x = at(xRule, right, top), y = at(yRule, right, top);
        badge.layout(x, y, x + badge.getMeasuredWidth(), y + badge.getMeasuredHeight());
    }

    private static int at(BadgeRule r, int right, int top) {
        return (r.anchor == BadgeAnchor.CONTENT_RIGHT ? right : top) + r.offset;
    }
}
