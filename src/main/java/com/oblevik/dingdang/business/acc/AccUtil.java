/*
 * Logs the user out of the chat service and, on success, removes the push alias and ends the
 * MobclickAgent profile session before reporting back through LoginOutInterface. The caller learns
 * the outcome asynchronously, through success or faild.
 */
package com.oblevik.dingdang.business.acc;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.EMCallBack;
import com.oblevik.dingdang.App;
import com.oblevik.dingdang.framworkproxy.chat.EaseImHelper;
import com.umeng.analytics.MobclickAgent;
import com.ralvotro.libutils.L;

public class AccUtil {

    private Context context;
    private LoginOutInterface loginOutInterface;

    public AccUtil(Context context, LoginOutInterface loginOutInterface) {
        this.context = context;
        this.loginOutInterface = loginOutInterface;
    }

    /**
     * 退出登录
     */
    public void exitAcc() {
        //环信退出
        logoutHX();
    }

    private void logoutHX() {
        EaseImHelper.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                L.get().e("环信退出成功");
                // Any exception from reading the stored user id or deleting the alias is caught,
                // so the sign-off and success still run.
                try {
                    JPushInterface.deleteAlias(context, App.getInstance().getUserBo().getUserId());//移除极光设置别名
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //友盟退出登录
                MobclickAgent.onProfileSignOff();
                loginOutInterface.success();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                L.get().e("环信退出失败");
                // On a failed chat logout, the alias and analytics profile are left untouched.
                loginOutInterface.faild();
            }
        });
    }


    public interface LoginOutInterface {
        public void success();

        public void faild();
    }

}
