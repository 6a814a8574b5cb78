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
        float l = v.getLeft() + (v.getWidth() - w) / 2;
        return new float[]{l, l + w};
    }

    @Override
    protected void onDraw(Canvas c) {
        View a = titles == null ? null : titles.getChildAt(position);
        if (a == null) return;
        View b = titles.getChildAt(position + 1);
        float[] e = edges(a), f = edges(b == null ? a : b);
        int h = getHeight();
        c.drawRect(e[0] + (f[0] - e[0]) * offset, h - UIUtil.dip2px(getContext(), 3), e[1] + (f[1] - e[1]) * offset, h, paint);
    }
}
