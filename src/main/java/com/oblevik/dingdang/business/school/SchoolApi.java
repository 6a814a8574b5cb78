/*
 * Static entry point for school and class endpoints. One SchoolApi is built lazily through a
 * holder class, and its Retrofit-style proxy is created from NetHelper.BASE_URL at that moment.
 * Each public method calls one interface endpoint, runs the request on the io scheduler, delivers
 * the result on the Android main thread and passes it to the caller's CallBack through
 * HandleNetRes.
 */
package com.oblevik.dingdang.business.school;

import com.oblevik.dingdang.business.classs.bo.ClasssImListBo;
import com.oblevik.dingdang.business.mine.InvitationBo;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.business.school.bo.GradeBo;
import com.oblevik.dingdang.business.school.bo.SchoolBo;
import com.oblevik.dingdang.business.subject.SubjectBo;
import com.oblevik.dingdang.framworkproxy.net.BaseListRes;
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

public class SchoolApi {
    /**
     * The first call initialises ApiHolder, which constructs the instance and its proxy; later
     * calls reuse it.
     */
    private static SchoolApiInterface get(){
        return ApiHolder.API.api;
    }
    private SchoolApi() {}

    /**
     * The JVM initialises a nested class only on first use and does so thread-safely, so the
     * singleton needs no locking.
     */
    private static final class ApiHolder {
        private static final SchoolApi API = new SchoolApi();
    }
    /**
     * BASE_URL is read once here, so it must already hold the server address SplashActivity sets;
     * later changes do not reach this proxy.
     */
    private final SchoolApiInterface api = HttpUtil.create(NetHelper.BASE_URL, SchoolApiInterface.class);

    private interface SchoolApiInterface {
        @GET("school/findSchoolList")
        Observable<BaseRes<BaseListRes<SchoolBo>>> schoolList(@Query("_index") int index, @Query("_size") int size);

        @GET("school/findClassList")
        Observable<BaseRes<List<GradeBo>>> classsList(@Query("schoolId")int schoolId);

        @GET("school/findCourseList")
        Observable<BaseRes<List<SubjectBo>>> subjectList();

        @GET("school/findClassInfoByToken")
        Observable<BaseRes<List<ClasssBo>>> classsList();

        @POST("school/insertClass")
        Observable<BaseRes<InvitationBo>> teacherJoinClasss(@Query("roleId")int roleId,
                                                            @Query("schoolId")int schoolId,
                                                            @Query("classId")int classId,
                                                            @Query("courseId")int courseId,
                                                            @Query("classAlias")String classAlias,
                                                            @Query("nickName")String nickName);

        /**
         * Endpoints typed as raw BaseRes declare no type for the data payload.
         */
        @POST("school/joinClass")
        Observable<BaseRes> parentsJoinClasss(@Query("roleId")int roleId,
                                                            @Query("schoolId")int schoolId,
                                                            @Query("code")String code,
                                                            @Query("nickName")String nickName);

        @GET("school/oldUserJoinClass")
        Observable<BaseRes> anyJoinClasss(@Query("courseId")int courseId,
                                          @Query("nickName")String nickName,
                                          @Query("code")String code);

        @GET("school/findClassUserInfo")
        Observable<BaseRes<ClasssImListBo>> classsImList(@Query("classId")int classId,
                                                         @Query("isShowTec")int isShowTec);

        @POST("school/removeUserClassInfo")
        Observable<BaseRes> removeAcc(@Query("classId")int classId,
                                         @Query("userId")int userId);

        @POST("school/handoverClassManager")
        Observable<BaseRes> handoverJurisdiction(@Query("classId")int classId,
                                                 @Query("userId")int userId);

        @GET("school/findGradeList")
        Observable<BaseRes<List<GradeBo>>> gradeList();
    }

    /**
     * _index and _size are sent unchanged; SchoolChoiceFragment counts pages from 1.
     */
    public static void getSchoolList(int _index,int _size,CallBack<BaseRes<BaseListRes<SchoolBo>>> callBack){
        get().schoolList(_index,_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes(callBack));
    }

    /**
     * isShowTec is forwarded as an int flag without any check on its value.
     */
    public static void getClasssImList(int classId, int isShowTec, CallBack<BaseRes<ClasssImListBo>> callBack){
        get().classsImList(classId,isShowTec)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes(callBack));
    }

    /**
     * Sent as a POST with classId and userId as query parameters; the callback receives the
     * untyped BaseRes.
     */
    public static void handoverJurisdiction(int classId, int userId, CallBack<BaseRes> callBack){
        get().handoverJurisdiction(classId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes(callBack));
    }

    public static void removeAcc(int classId, int userId, CallBack<BaseRes> callBack){
        get().removeAcc(classId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes(callBack));
    }

    /**
     * Same threading as the other wrappers: the request runs on io and the CallBack is invoked on
     * the main thread.
     */
    public static void getGradeList(CallBack<BaseRes<List<GradeBo>>> callBack){
        get().gradeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HandleNetRes(callBack));
    }
}
