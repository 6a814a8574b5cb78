/*
 * Drives login: it verifies a code or reuses a saved token, stores the returned user, registers
 * the push alias, signs in to analytics and the chat client, and opens HomePageActivity.
 * loginWithVcodeTask and reLoginTask both feed loginTaskSuc, which persists the token and the user
 * JSON before the later steps read them back through App.getUserBo. The owning Activity must be a
 * BaseFragmentActivity, since progress dialogs are shown and dismissed by casting it. Push alias
 * registration goes through a Handler so that timeouts can be retried a minute later.
 */
package com.oblevik.dingdang.business.acc;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.example.libim.ImHelper;
import com.example.libim.ImLoginCallBack;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.oblevik.dingdang.App;
import com.oblevik.dingdang.business.acc.bo.UserBo;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.vcode.VcodeApi;
import com.oblevik.dingdang.element.ExampleUtil;
import com.oblevik.dingdang.framworkproxy.chat.EaseImHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.nostra13.universalimageloader.utils.L;
import com.umeng.analytics.MobclickAgent;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.SharedValueUtils;
import com.ralvotro.libutils.T;

import java.util.Set;

public class LoginC {

    public boolean isLogining = false;

    private Activity activity;

    public LoginC(Activity activity) {
        this.activity = activity;
    }


    /**
     * The what value for alias messages handled by mHandler.
     */
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * 设置极光推送别名
     */
    public void setAlias(String alias) {
       /*
            * 调用 Handler 来异步设置别名
            */
        if (JPushInterface.isPushStopped(activity)) {   //设置别名前先判断push有没有关闭，如果关闭了则先设置打开推送
            JPushInterface.resumePush(activity);
        }
        // Empty or invalid aliases stop here, after push has already been resumed.
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            return;
        }
        // Posted to the Handler rather than calling JPush directly, so the same path serves the
        // delayed retry.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }


    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            // Code 0 is success; 6002 (timeout) reschedules the same alias after 60 000 ms, and
            // does so again on each new timeout; any other code is only logged.
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    L.i("", logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    L.i("", logs);
                    // 延迟 60 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    L.e("", logs);
            }

        }

    };

    /**
     * A Handler built with no Looper binds to the thread that creates LoginC, so LoginC must be
     * constructed on a thread with a Looper, such as the main thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d("", "Set alias in handler.");
                    // Reports to mAliasCallback, which can post another MSG_SET_ALIAS.
                    JPushInterface.setAlias(activity, (String) msg.obj, mAliasCallback);
                    break;
                default:
                    Log.i("", "Unhandled msg - " + msg.what);
            }
        }
    };


    /**
     * 登录请求
     */
    public void loginWithVcodeTask(String username, String vcode) {
        ((BaseFragmentActivity) activity).showProgressDialog();
        // Non-null data counts as success whatever the other fields hold; null data is treated as
        // a failure and shows the server message.
        VcodeApi.checkVcode(username, vcode, new CallBack<BaseRes<UserBo>>() {
            @Override
            public void onSuccess(final BaseRes<UserBo> res) {
                if (res.getData() != null) {
                    //登陆成功
                    loginTaskSuc(res);
                } else {
                    //登陆失败;
                    onFail(res.getMessage(), null);
                }
            }

            @Override
            public void onFail(String msg, Throwable throwable) {
                // Shows the message and closes the dialog; the user stays on the current screen.
                T.showShort(msg);
                ((BaseFragmentActivity) activity).dismissDialog();
            }
        });
    }

    /**
     * 自动登录
     */
    public void reLoginTask() {
        // Without a saved token nothing happens and no dialog is shown.
        if (SharedValueUtils.INSTANCE.getString("token", "").length() > 0) {
            ((BaseFragmentActivity) activity).showProgressDialog();
            AccApi.getUserInfo(new CallBack<BaseRes<UserBo>>() {
                @Override
                public void onSuccess(final BaseRes<UserBo> res) {
                    // Judged by isSuccess here, whereas loginWithVcodeTask tests for data.
                    if (res.isSuccess()) {
                        //登陆成功
                        loginTaskSuc(res);
                    } else {
                        //自动登录失败,跳转登录页
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        // Finishes the current screen so that back does not return to it.
                        activity.finish();
                    }
                }

                @Override
                public void onFail(String msg, Throwable throwable) {
                    T.showShort(msg);
                    ((BaseFragmentActivity) activity).dismissDialog();
                }
            });
        }
    }

    /**
     * 登陆接口正常返回
     *
     * @param res
     */
    private void loginTaskSuc(BaseRes<UserBo> res) {
        if (res.getData() != null) {

            // The token and user JSON are written first because setAlias, the analytics sign-in
            // and goHome read the user back through App.getUserBo.
            SharedValueUtils.INSTANCE.putAny("token", res.getData().getToken());
            SharedValueUtils.INSTANCE.putAny("save_bo_user", (new Gson()).toJson(res.getData()));

            // Example: user id 42 becomes the alias "42" by string concatenation.
            setAlias(App.getInstance().getUserBo().getUserId() + "");

            // Analytics sign-in happens only for a positive chat id; a zero id skips it.
            if (App.getInstance().getUserBo().getEmchatId() > 0) {
                MobclickAgent.onProfileSignIn(App.getInstance().getUserBo().getEmchatId() + "");
            }

            goHome();
        }
    }

    //进入app
    private void goHome() {
        // Chat login is started asynchronously, so HomePageActivity opens before it completes.
        loginIm();
        //隐藏progress
        ((BaseFragmentActivity) activity).dismissDialog();
        EaseImHelper.getInstance().setCurrentUserName(App.getInstance().getUserBo().getEmchatId() + "");
        Intent i = new Intent(activity, HomePageActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, including the login
        // screens, leaving home as the root.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
        activity.finish();
    }

    //im登陆
    public void loginIm() {
        // Skips login if the chat client already reports a logged-in session.
        boolean isLogin = new ImHelper(activity).isImLogin();
        if (!isLogin) {
            loginImCallBack(new ImLoginCallBack() {
                @Override
                public void LoginSuccess1() {
                    // Sets the current user name again once login completes, since goHome may have
                    // set it first.
                    EaseImHelper.getInstance().setCurrentUserName(App.getInstance().getUserBo().getEmchatId() + "");
                }

                @Override
                public void LoginSuccess2() {
                    L.e("----------------环信登陆成功");
                }

                @Override
                public void LoginError(String msg) {
                    L.e("----------------环信登陆失败" + msg);
                    ((BaseFragmentActivity) activity).dismissDialog();
                }
            }, App.getInstance().getUserBo().getEmchatId() + "", "YOUR_IM_PASSWORD");
        }
    }

    private void loginImCallBack(ImLoginCallBack callBack, String imname, String password) {
        EMClient.getInstance().login(imname, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                callBack.LoginSuccess1();
                // Local groups and conversations are loaded after login, between the two success
                // callbacks.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                callBack.LoginSuccess2();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, final String message) {
                callBack.LoginError(message);
            }
        });
    }


}
