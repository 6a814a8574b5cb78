/* Stand-in for ShareSDK's Platform: no registry serves ShareSDK and the share targets are outside
 * services. share() keeps the params and reports completion. */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    private PlatformActionListener listener;
    private ShareParams lastShare;

    Platform() {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing reaches a platform here: onComplete comes at once on this thread, unlike ShareSDK,
     * which hands the share to the platform first.
     */
    public void share(ShareParams params) {
        lastShare = params;
        // 9: the share action
        if (listener != null) listener.onComplete(this, 9, new HashMap<>());
    }

    public ShareParams getLastShare() {
        return lastShare;
    }

    public static class ShareParams {
        public int shareType;
        public String title, titleUrl, text, imageUrl, url, site, siteUrl;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }
    }
}
