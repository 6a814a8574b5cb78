// Stand-in for MagicIndicator's ViewPagerHelper: MagicIndicator is not served by any registry. Keeps the indicator on the pager's page.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int px) {
                indicator.onPageScrolled(position, offset);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageScrolled(position, 0);
            }
        });
        indicator.onPageScrolled(pager.getCurrentItem(), 0);
    }
}
