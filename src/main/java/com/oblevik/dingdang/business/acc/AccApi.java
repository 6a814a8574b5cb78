/*
 * Exposes the account endpoints as static methods over a lazily created Retrofit service. Each
 * method runs its request on the io scheduler, delivers on the Android main thread, and wraps the
 * caller's CallBack in HandleNetRes, which receives the BaseRes. The Retrofit proxy lives in a
 * single AccApi built through the ApiHolder idiom, so it is created on the first use of get().
 */
package com.oblevik.dingdang.business.acc;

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

public class AccApi {
    private final AccApiInterface api;

    /**
     * Initialisation on demand: touching ApiHolder the first time constructs the one AccApi, made
     * thread-safe by class loading.
     */
    private static AccApiInterface get() {
        return ApiHolder.api.api;
    }

    /**
     * Private, so the only instance is the one ApiHolder holds.
     */
    private AccApi() {
        api = HttpUtil.create(NetHelper.BASE_URL, AccApiInterface.class);
    }

    public static void getUserInfo(CallBack<BaseRes<UserBo>> callBack) {
        get().userInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes<>(callBack));
    }

    public static void updateUserName(String nickName, CallBack<BaseRes> callBack) {
        get().updateUserName(nickName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes<>(callBack));
    }

    public static void updateUserHead(String avatar, CallBack<BaseRes> callBack) {
        get().updateUserHead(avatar).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes<>(callBack));
    }

    public static void updateUserPhone(String phone, String code, CallBack<BaseRes> callBack) {
        get().updateUserPhone(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes<>(callBack));
    }

    /**
     * All three update methods call the same user/updateUserInfo GET endpoint, each sending only
     * its own query parameters; Retrofit omits a query parameter whose value is null.
     */
    private interface AccApiInterface {
        /**
         * 用户信息
         */
        @GET("user/getUserInfoByToken")
        Observable<BaseRes<UserBo>> userInfo();


        /**
         * 修改用户名
         */
        @GET("user/updateUserInfo")
        Observable<BaseRes> updateUserName(@Query("nickName") String nickName);

        /**
         * 修改用户头像
         */
        @GET("user/updateUserInfo")
        Observable<BaseRes> updateUserHead(@Query("avatar") String avatar);

        /**
         * 修改用户手机号
         */
        @GET("user/updateUserInfo")
        Observable<BaseRes> updateUserPhone(@Query("mobile") String mobile, @Query("code") String code);

    }

    private static final class ApiHolder {
        private static final AccApi api = new AccApi();
    }
}
