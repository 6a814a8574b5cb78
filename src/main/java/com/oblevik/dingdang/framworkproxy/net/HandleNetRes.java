/*
 * Adapts an RxJava Observer to the app's CallBack. Stream errors become one fixed network-error
 * failure. Each emitted value that is a BaseRes is routed by its success flag and its code.
 */
package com.oblevik.dingdang.framworkproxy.net;

import android.content.Intent;

import com.oblevik.dingdang.App;
import com.oblevik.dingdang.business.acc.LoginActivity;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.SharedValueUtils;

import rx.Observer;

public class HandleNetRes<R> implements Observer<R> {

    private CallBack<R> callBack;

    public HandleNetRes(CallBack<R> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        callBack.onFail("网络异常，请稍后再试", null);
        e.printStackTrace();
    }

    @Override
    public void onNext(R data) {
        // Values that are not BaseRes reach no callback at all.
        if (data instanceof BaseRes) {
            BaseRes baseRes = (BaseRes) data;
            if (baseRes.isSuccess()) {
                callBack.onSuccess(data);
            } else {
                // Codes 2 and 3 clear the stored token and saved user and open LoginActivity
                // instead of calling onFail, so the caller's callback gets nothing in that case.
                if (baseRes.getCode() == 2 || baseRes.getCode() == 3) {
                    SharedValueUtils.INSTANCE.removeValue("token");
                    SharedValueUtils.INSTANCE.removeValue("save_bo_user");
                    Intent intent = new Intent(App.getInstance(), LoginActivity.class);
                    // NEW_TASK is needed because the application context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getInstance().startActivity(intent);
                } else {
                    callBack.onFail(baseRes.getMessage(), null);
                }
            }
        }
    }
}
