// Stand-in for CheckVersionLib's RequestVersionBuilder: CheckVersionLib is not served by any registry.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {
    private String url;

    public RequestVersionBuilder setRequestUrl(String u) {
        url = u;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener l) {
        return new DownloadBuilder(url, l);
    }
}
