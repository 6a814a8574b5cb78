// Stand-in for MagicIndicator's IPagerIndicator: MagicIndicator is not served by any registry. Must be a View; it is laid over the row of titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    void onPageScrolled(int position, float offset, ViewGroup titles);
}
