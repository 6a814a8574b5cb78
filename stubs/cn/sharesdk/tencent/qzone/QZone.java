/* Stand-in for ShareSDK's QZone platform name: no registry serves ShareSDK. */
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
