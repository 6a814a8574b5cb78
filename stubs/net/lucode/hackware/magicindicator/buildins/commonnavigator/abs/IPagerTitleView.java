// Stand-in for MagicIndicator's IPagerTitleView: MagicIndicator is not served by any registry. A title is selected at enterPercent 1 and unselected at leavePercent 1.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
