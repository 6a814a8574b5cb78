// Stand-in for CheckVersionLib's RequestVersionListener: CheckVersionLib is not served by any registry. Both calls come on the main thread.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
