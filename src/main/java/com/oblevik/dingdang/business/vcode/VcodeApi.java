/*
 * Wraps two GET endpoints: one sends an SMS verification code and the other checks it, returning a
 * UserBo when the check succeeds. A single Retrofit-style proxy is built lazily through the holder
 * class. Both public calls run the request on the IO scheduler, deliver on the Android main
 * thread, and route the outcome to the caller's CallBack through HandleNetRes.
 */
package com.oblevik.dingdang.business.vcode;

import com.oblevik.dingdang.business.acc.bo.UserBo;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.framworkproxy.net.HandleNetRes;
import com.oblevik.dingdang.framworkproxy.net.NetHelper;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libnet.HttpUtil;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 验证码接口 和检验接口
 */
public class VcodeApi {

    /**
     * Holder idiom: the JVM initialises ApiHolder, and so builds the proxy, only on the first
     * get() call, once and thread-safely.
     */
    private static final class ApiHolder {
        private static final VcodeApi api = new VcodeApi();
    }

    private static VcodeApiInterface get() {
        return ApiHolder.api.api;
    }

    private interface VcodeApiInterface {
        @GET("user/sendMsg")
        Observable<BaseRes> sendVcode(@Query("mobile") String mobile);

        @GET("user/checkCode")
        Observable<BaseRes<UserBo>> checkVcode(@Query("mobile") String mobile, @Query("code") String code);
    }


    private final VcodeApiInterface api;

    private VcodeApi() {
        api = HttpUtil.create(NetHelper.BASE_URL, VcodeApiInterface.class);
    }

    public static void sendVcode(String mobile, CallBack<BaseRes> back) {
        get().sendVcode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes(back));
    }

    public static void checkVcode(String mobile, String code, CallBack<BaseRes<UserBo>> back) {
        get().checkVcode(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes(back));
    }

}
