/* Stand-in for ShareSDK's OnekeyShare: no registry serves ShareSDK. show() lists the platforms and
 * shares the params on the one picked. */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();

    /** No platform app signs in here, so there is no SSO to turn off. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void show(Context context) {
        final String[] names = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
        new AlertDialog.Builder(context).setItems(names,
                (d, i) -> ShareSDK.getPlatform(names[i]).share(params)).show();
    }
}
