// Stand-in for MagicIndicator's FragmentContainerHelper: MagicIndicator is not served by any registry. Shows the selected index on the attached indicator.
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {
    private MagicIndicator indicator;

    public void attachMagicIndicator(MagicIndicator i) {
        indicator = i;
    }

    public void handlePageSelected(int index) {
        if (indicator != null) indicator.onPageScrolled(index, 0);
    }
}
