// Stand-in for MagicIndicator's SimplePagerTitleView: MagicIndicator is not served by any registry. A centred title text with a normal and a selected colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int normalColor;
    protected int selectedColor;

    public SimplePagerTitleView(Context c) {
        super(c);
        setGravity(Gravity.CENTER);
        int p = UIUtil.dip2px(c, 10);
        setPadding(p, 0, p, 0);
    }

    public void setNormalColor(int c) {
        normalColor = c;
        setTextColor(c);
    }

    public void setSelectedColor(int c) {
        selectedColor = c;
    }
}
