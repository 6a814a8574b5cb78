// Stand-in for MagicIndicator's LinePagerIndicator: MagicIndicator is not served by any registry. A line under the current title, under its text
// only in MODE_WRAP_CONTENT, sliding while the page scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_WRAP_CONTENT = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    private int position;
    private float offset;
    private ViewGroup titles;

    public LinePagerIndicator(Context c) {
        super(c);
    }

    public void setMode(int m) {
        mode = m;
    }

    /**
     * Only the first colour is used; the library blends the given colours from page to page while
     * scrolling.
     */
    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    @Override
    public void onPageScrolled(int position, float offset, ViewGroup titles) {
        this.position = position;
        this.offset = offset;
        this.titles = titles;
        invalidate();
    }

    private float[] edges(View v) {
        float w = v.getWidth();
        if (mode == MODE_WRAP_CONTENT && v instanceof TextView) {
            TextView t = (TextView) v;
            w = Math.min(w, t.getPaint().measureText(t.getText().toString()));
        }
        float left = v.getLeft() + (v.getWidth() - w) / 2;
        return new float[]{left, left + w};
    }

    @Override
    protected void onDraw(Canvas c) {
        View current = titles == null ? null : titles.getChildAt(position);
        if (current == null) return;
        View next = titles.getChildAt(position + 1);
        float[] from = edges(current), to = edges(next == null ? current : next);
        int h = getHeight();
        c.drawRect(from[0] + (to[0] - from[0]) * offset, h - UIUtil.dip2px(getContext(), 3), from[1] + (to[1] - from[1]) * offset, h, paint);
    }
}
