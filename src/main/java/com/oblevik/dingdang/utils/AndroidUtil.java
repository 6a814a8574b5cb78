/*
 * Wraps ShareSDK and the SMS app for sharing. showShareSdk opens the one-key share panel, and
 * WeChatShare shares a web page to WeChat with toast feedback. share picks a target from the four
 * SHARE_TYPE constants and passes a fixed title, link, body and icon to one per-platform method.
 * Each per-platform method builds Platform.ShareParams, attaches the caller's listener to the
 * platform and then calls share.
 */
package com.oblevik.dingdang.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ralvotro.libutils.T;

import java.util.HashMap;

public class AndroidUtil {

    /**
     * Values accepted by share. Any other int matches no case, and nothing is shared.
     */
    public static final int SHARE_TYPE_WECHAT = 0;
    public static final int SHARE_TYPE_CIRCLE = 1;
    public static final int SHARE_TYPE_QQ = 2;
    public static final int SHARE_TYPE_QZONE = 3;

    /**
     * Requires a non-empty image path; otherwise a toast is shown and the panel is not opened. The
     * same url is used as both the link and the title link.
     */
    public static void showShareSdk(Context context, String title, String url, String content, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            T.showShort("沒有傳圖片");
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setText(content);
        oks.setImageUrl(imagePath);

        oks.setUrl(url);

        oks.setTitleUrl(url);
        oks.show(context);
    }

    /**
     * 微信分享
     *
     * @param title 分享标题
     * @param text  分享内容
     */
    public static void WeChatShare(Context context, String title, String url, String text, String imagePath) {
        Log.i("title---", title);
        Log.i("text---", text);
        Log.i("imagePath---", imagePath);
        Log.i("url---", url);
        // Title, text and url must all be non-empty. imagePath is not checked here and is passed
        // on as given.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text) || TextUtils.isEmpty(url)) {
            T.showShort("微信分享参数不完整 ");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(imagePath);
        sp.setUrl(url);
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        // Results are reported only as short toasts; nothing is returned to the caller.
        wx.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                T.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                T.showShort("分享异常，" + throwable.getMessage());
                throwable.printStackTrace();
                Log.d("share", String.valueOf(throwable.getMessage()));
            }

            @Override
            public void onCancel(Platform platform, int action) {
                T.showShort("分享取消");
            }
        });
        wx.share(sp);
    }

    /**
     * Opens the SMS composer with no recipient and a fixed invitation body. The intent has no
     * NEW_TASK flag, so the context passed in should be an Activity.
     */
    public static void sendSmsWithBody(Context context) {
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", "欢迎注册晓博仕,晓博仕是一款解决老师、家长之间消息、作业即时性传达的教育类 APP 软件" +
                "http://download.example/app/download.html");
        context.startActivity(intent);
    }

    /**
     * Every case builds the same body text and passes the same title, download link and icon; only
     * the target method differs. The listener receives the chosen platform's result callbacks.
     */
    public static void share(int shareType, PlatformActionListener listener) {
        switch (shareType) {
            case SHARE_TYPE_WECHAT:
                String body = "互联网+时代轻享教育\n" +
                        "\n" +
                        "老师不累-家长不乱-孩子乐享学习晓博仕是一款解决老师、家长之间消息、作业即时性传达的教育类 APP 软件，平台十分钟内为未读消息家长自动发送提醒，为老师减负，老师可让学生上传作业，并发起评价，如有家长会等可平台设置闹钟提醒自";
                shareWechat("欢迎注册晓博仕", "http://app.example:8888/app/download.html", body, "http://static.example/logo_g.png", listener);
                break;
            case SHARE_TYPE_CIRCLE:
                String body1 = "互联网+时代轻享教育\n" +
                        "\n" +
                        "老师不累-家长不乱-孩子乐享学习晓博仕是一款解决老师、家长之间消息、作业即时性传达的教育类 APP 软件，平台十分钟内为未读消息家长自动发送提醒，为老师减负，老师可让学生上传作业，并发起评价，如有家长会等可平台设置闹钟提醒自";

                sharepyq("欢迎注册晓博仕", "http://app.example:8888/app/download.html", body1, "http://static.example/logo_g.png", listener);
                break;
            case SHARE_TYPE_QQ:
                String body2 = "互联网+时代轻享教育\n" +
                        "\n" +
                        "老师不累-家长不乱-孩子乐享学习晓博仕是一款解决老师、家长之间消息、作业即时性传达的教育类 APP 软件，平台十分钟内为未读消息家长自动发送提醒，为老师减负，老师可让学生上传作业，并发起评价，如有家长会等可平台设置闹钟提醒自";
                shareQQ("欢迎注册晓博仕", "http://app.example:8888/app/download.html", body2, "http://static.example/logo_g.png", listener);
                break;
            case SHARE_TYPE_QZONE:
                String body3 = "互联网+时代轻享教育\n" +
                        "\n" +
                        "老师不累-家长不乱-孩子乐享学习晓博仕是一款解决老师、家长之间消息、作业即时性传达的教育类 APP 软件，平台十分钟内为未读消息家长自动发送提醒，为老师减负，老师可让学生上传作业，并发起评价，如有家长会等可平台设置闹钟提醒自";
                shareQQzone("欢迎注册晓博仕", "http://app.example:8888/app/download.html", body3,"http://static.example/logo_g.png", listener);
                break;
        }
    }

    /**
     * qq分享
     */
    public static void shareQQ(String title, String url, String body, String icon, PlatformActionListener listener) {
        // QQ receives the link only as the title link, and no share type is set.
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        // titleUrl是标题的网络链接
        sp.setTitleUrl(url);
        sp.setText(body);
        sp.setImageUrl(icon);
        qq.setPlatformActionListener(listener);
        qq.share(sp);
    }

    public static void shareWeibo(String title, String url, String body, String icon, PlatformActionListener listener) {
    }

    /**
     * qq空间分享
     */
    public static void shareQQzone(String title, String url, String body, String icon, PlatformActionListener listener) {
        // QZone receives the url as both the title link and the site link, together with a fixed
        // site name and the share type as written.
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(2);
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setSiteUrl(url);
        sp.setSite("QQ空间标题");
        sp.setText(body);
        sp.setImageUrl(icon);
        qzone.setPlatformActionListener(listener);
        qzone.share(sp);
    }

    /**
     * 分享
     */
    public static void shareWechat(String title, String url, String body, String icon, PlatformActionListener listener) {
        // Shares as a web page, so url is the page that the shared card opens. The site field gets
        // the same fixed name that the QZone share uses.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setImageUrl(icon);
        sp.setUrl(url);
        sp.setText(body);
        sp.setSite("QQ空间标题");
        wechat.setPlatformActionListener(listener);
        wechat.share(sp);
    }

    /**
     * 朋友圈分享
     */
    public static void sharepyq(String title, String url, String body, String icon, PlatformActionListener listener) {
        // Same parameters as shareWechat, but the target is WechatMoments.
        Platform pyq = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setImageUrl(icon);
        sp.setUrl(url);
        sp.setText(body);
        sp.setSite("QQ空间标题");
        pyq.setPlatformActionListener(listener);
        pyq.share(sp);
    }
}
