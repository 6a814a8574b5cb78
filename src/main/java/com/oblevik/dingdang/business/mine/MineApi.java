/*
 * Wraps the feedback endpoint behind one static method. A lazily built singleton holds the HTTP
 * interface created against NetHelper.BASE_URL. uploadFeedback calls that interface, runs the
 * request on the io scheduler, delivers the result on the Android main thread, and lets
 * HandleNetRes forward it to the caller's CallBack.
 */
package com.oblevik.dingdang.business.mine;

import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.framworkproxy.net.HandleNetRes;
import com.oblevik.dingdang.framworkproxy.net.NetHelper;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libnet.HttpUtil;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineApi {

    private final MineApiInterface api = HttpUtil.create(NetHelper.BASE_URL, MineApiInterface.class);

    private interface MineApiInterface {

        /**
         * Sends mobile and content as query parameters on a POST, not as a request body.
         */
        @POST("user/insertJudgment")
        Observable<BaseRes> feedback(@Query("mobile") String mobile,
                                     @Query("content") String content);
    }

    /**
     * Holder idiom: the JVM initialises Holder on the first get() call, creating the single
     * MineApi and its interface once, without explicit locking.
     */
    private static final class Holder {
        private static final MineApi api = new MineApi();
    }

    private static MineApiInterface get() {
        return Holder.api.api;
    }

    private MineApi() {
    }

    public static void uploadFeedback(String mobile, String content, CallBack<BaseRes> cb) {
        get().feedback(mobile,
                content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes(cb));
    }
}
