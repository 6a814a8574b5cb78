/* Stand-in for ShareSDK's WechatMoments platform name: no registry serves ShareSDK. */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
