/*
 * Wraps the Hyphenate EMClient so that an Android screen can check for an existing IM session and
 * log in with a UserInfo. isImLogin and loginIm are independent entry points. On a successful
 * login, the caller's ImLoginCallBack gets LoginSuccess1 first. Groups and conversations are then
 * loaded and the push nickname is updated, and LoginSuccess2 fires after that. A failed login goes
 * to LoginError with the SDK's message.
 */
package com.example.libim;

import android.app.Activity;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.db.UserInfo;

public class ImHelper {

    private Activity activity;

    public static final String CURRENT_USER_NICK="";

    public ImHelper(Activity act){
        activity=act;
    }

    public void initIm() {

    }

    public boolean isImLogin(){
        // Any exception thrown by the SDK, for example before it is ready, is swallowed and
        // reported as not logged in.
        try {
            // A session that was restored from an earlier login needs its groups and conversations
            // loaded into memory before it is used, so that loading happens here as a side effect
            // of the check.
            if (EMClient.getInstance() != null && EMClient.getInstance().isLoggedInBefore()) {
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();
                return true;
            }else{
                return false;
            }
        }catch (Exception e){
            return false;
        }
    }


    public void loginIm(final UserInfo info, final ImLoginCallBack imLoginCallBack){

        // Concatenating with an empty string means a null user id is sent as the text "null"
        // instead of throwing.
        EMClient.getInstance().login(info.getUserId()+"", info.getUserPass(), new EMCallBack() {
            @Override
            public void onSuccess() {
                imLoginCallBack.LoginSuccess1();
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                boolean updatenick = EMClient.getInstance().pushManager()
                        .updatePushNickname(CURRENT_USER_NICK.trim());

                // A failed nickname update is only logged and does not stop LoginSuccess2 from
                // being called.
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }
                imLoginCallBack.LoginSuccess2();

            }

            @Override
            public void onError(int code, String message) {
                imLoginCallBack.LoginError(message);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }
}
