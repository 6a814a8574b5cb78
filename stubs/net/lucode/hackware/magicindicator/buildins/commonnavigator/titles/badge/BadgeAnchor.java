// Stand-in for MagicIndicator's BadgeAnchor: MagicIndicator is not served by any registry.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_RIGHT, CONTENT_TOP
}
