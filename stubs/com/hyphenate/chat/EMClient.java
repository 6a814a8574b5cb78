/* Stand-in for the Hyphenate IM SDK's EMClient: the served hyphenate-chat loads Android-only
 * native libraries and its chat server can't be had. Sessions are kept in memory. */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMPushManager pushManager = new EMPushManager();
    private volatile String user;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return user != null;
    }

    /** Callbacks run later on the main thread, as the SDK answers asynchronously. */
    public void login(final String username, String password, final EMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            user = username;
            callBack.onSuccess();
        });
    }

    public void logout(boolean unbindToken, final EMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            user = null;
            chatManager.clear();
            callBack.onSuccess();
        });
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }
}
