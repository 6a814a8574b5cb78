/* Stand-in for the Hyphenate IM SDK's EMCallBack: the served hyphenate-chat loads Android-only native libraries. */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
