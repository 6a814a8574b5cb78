/*
 * Process-wide holder for Hyphenate IM state. init keeps the application context and builds an
 * EaseNotifier from it. The other methods read that state or pass calls to EMClient. Until init
 * runs, getNotifier returns null and isLoggedIn returns false.
 */
package com.oblevik.dingdang.framworkproxy.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.model.EaseNotifier;

/**
 * 环信 IM 的入口，单例
 */
public class EaseImHelper {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final EaseImHelper instance = new EaseImHelper();

    private Context appContext;
    private EaseNotifier notifier;
    private String currentUserName;

    private EaseImHelper() {
    }

    public static EaseImHelper getInstance() {
        return instance;
    }

    /**
     * 初始化，只保留 application context
     */
    public void init(Context context) {
        // Keeping the application context, not the caller's, lets the singleton hold it without
        // tying up an activity.
        appContext = context.getApplicationContext();
        notifier = new EaseNotifier(appContext);
    }

    /**
     * 未初始化或 SDK 出错时都算未登录
     */
    public boolean isLoggedIn() {
        try {
            // appContext is checked first, so before init this returns false without calling
            // EMClient.
            return appContext != null && EMClient.getInstance().isLoggedInBefore();
        } catch (Exception e) {
            return false;
        }
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        // Goes straight to EMClient, which reports success or failure through callback.
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }

    public void setCurrentUserName(String username) {
        currentUserName = username;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
