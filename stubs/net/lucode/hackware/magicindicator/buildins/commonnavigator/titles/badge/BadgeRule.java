// Stand-in for MagicIndicator's BadgeRule: MagicIndicator is not served by any registry. The badge edge sits at the anchor plus offset px.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public class BadgeRule {
    final BadgeAnchor anchor;
    final int offset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }
}
