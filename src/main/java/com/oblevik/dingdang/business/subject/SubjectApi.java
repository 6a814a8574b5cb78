/*
 * Sends the subject list, add and delete requests to the server through an interface declared with
 * Retrofit annotations and created once on first use. Each public method subscribes on the io
 * scheduler, delivers on the Android main thread and passes the result to the caller's CallBack
 * through HandleNetRes. Because results arrive on the main thread, callbacks can update views
 * directly.
 */
package com.oblevik.dingdang.business.subject;

import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.framworkproxy.net.HandleNetRes;
import com.oblevik.dingdang.framworkproxy.net.NetHelper;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libnet.HttpUtil;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubjectApi {
    private final SubjectApiInterface api;

    /**
     * The JVM initializes ApiHolder once, thread-safely, on the first call to get(). This defers
     * building the service until the first request.
     */
    private static final class ApiHolder {
        private static final SubjectApi api = new SubjectApi();
    }

    private SubjectApi() {
        // The service is built for NetHelper.BASE_URL, and the relative paths in
        // SubjectApiInterface are resolved against it.
        api = HttpUtil.create(NetHelper.BASE_URL, SubjectApiInterface.class);
    }

    private static SubjectApiInterface get() {
        return ApiHolder.api.api;
    }

    public static void getSubject(final CallBack<BaseRes<List<SubjectBo>>> back) {
        get().getSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes<>(back));
    }

    public static void insertSubject(final String name, final CallBack<BaseRes<SubjectBo>> back) {
        get().insertSubject(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes<>(back));
    }

    public static void delSubject(final int id, final CallBack<BaseRes<String>> back) {
        get().delSubject(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes<>(back));
    }

    private interface SubjectApiInterface {
        @GET("msgHome/findCourseByUserId ")
        Observable<BaseRes<List<SubjectBo>>> getSubject();

        @POST("msgHome/insertCourseByUser")
        Observable<BaseRes<SubjectBo>> insertSubject(@Query("courseName") String name);

        @GET("msgHome/deleteCourseById")
        Observable<BaseRes<String>> delSubject(@Query("courseId") int id);

    }
}
