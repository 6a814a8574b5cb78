// Stand-in for CheckVersionLib's UIData: CheckVersionLib is not served by any registry. What the update dialog shows and downloads.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    String title, content, downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public void setTitle(String t) {
        title = t;
    }

    public void setContent(String c) {
        content = c;
    }

    public void setDownloadUrl(String u) {
        downloadUrl = u;
    }
}
