/*
 * Static wrapper around the server's class endpoints: creating, joining, searching, editing,
 * disbanding, member lookup, detail and subject lists. One Retrofit-style proxy, built by
 * HttpUtil.create against NetHelper.BASE_URL, lives in a lazily created singleton. Each public
 * method calls the matching proxy method, runs the request on the RxJava io scheduler, and
 * delivers the result on the Android main thread through a HandleNetRes wrapping the caller's
 * CallBack. The Subscription from subscribe is not returned, so callers cannot cancel a request.
 */
package com.oblevik.dingdang.business.classs;

import com.oblevik.dingdang.business.classs.bo.ClasssDetailBo;
import com.oblevik.dingdang.business.msg.bo.SimpleClasssBo;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.business.subject.SubjectBo;
import com.oblevik.dingdang.framworkproxy.net.BaseListRes;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.framworkproxy.net.HandleNetRes;
import com.oblevik.dingdang.framworkproxy.net.NetHelper;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libnet.HttpUtil;

import java.util.List;
import java.util.Set;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClasssApi {
    /**
     * The first call loads ApiHolder, which runs the private constructor once; JVM class
     * initialisation makes this lazy and thread-safe without locking.
     */
    private static ClasssApiInterface get() {
        return ApiHolder.api.api;
    }

    private ClasssApi() {
    }

    private static final class ApiHolder {
        private static final ClasssApi api = new ClasssApi();
    }

    /**
     * Built once, because only the single holder instance ever exists.
     */
    private final ClasssApiInterface api=HttpUtil.create(NetHelper.BASE_URL,ClasssApiInterface.class);

    /**
     * Every endpoint sends its arguments as URL query parameters, POSTs included. A List or Set
     * parameter repeats its key per element, so roleIds [1,2] becomes roleIds=1&roleIds=2.
     */
    private interface ClasssApiInterface {
        @POST("school/insertClass")
        Observable<BaseRes<ClasssBo>> newClasss(
                @Query("classId") int classId,
                @Query("gradeId") int gradeId,
                @Query("schoolId") int schoolId,
                @Query("className") String classsName,
                @Query("nickName") String nickName,
                @Query("roleIds") List<Integer> roleIds,
                @Query("courseIds") List<Integer> courseIds
                );

        /**
         * Java picks between the two userJoinClass overloads by argument count. This
         * seven-argument form sends nickName and leaves the response body untyped.
         */
        @POST("school/userJoinClass")
        Observable<BaseRes> joinClasss(
                @Query("classId") int classId,
                @Query("gradeId") int gradeId,
                @Query("schoolId") int schoolId,
                @Query("className") String classsName,
                @Query("nickName") String nickName,
                @Query("roleIds") List<Integer> roleIds,
                @Query("courseIds") List<Integer> courseIds
        );

        /**
         * Same path without nickName, with the body typed as ClasssBo.
         */
        @POST("school/userJoinClass")
        Observable<BaseRes<ClasssBo>> joinClasss(
                @Query("classId") int classId,
                @Query("gradeId") int gradeId,
                @Query("schoolId") int schoolId,
                @Query("className") String classsName,
                @Query("roleIds") List<Integer> roleIds,
                @Query("courseIds") List<Integer> courseIds
        );

        @GET("school/findClassInfoByUserId")
        Observable<BaseRes<List<ClasssBo>>> myClasss();

        @GET("school/findUserCourseInfo")
        Observable<BaseRes<List<SubjectBo>>> subjectList(@Query("classId") int classId);

        /**
         * A different path from the overload above, with no class filter.
         */
        @GET("school/findCourseByUserId")
        Observable<BaseRes<List<SubjectBo>>> subjectList();


        /**
         * _index and _size page the search; the public wrapper passes its arguments in a different
         * order.
         */
        @GET("school/findClassInfoForSearch")
        Observable<BaseRes<BaseListRes<ClasssBo>>> searchClasssInfo(@Query("searchInfo") String classsName, @Query("_index") int index , @Query("_size") int size);

        @GET("school/findClassUserInfoForBatch")
        Observable<BaseRes<List<SimpleClasssBo>>> getMember(@Query("classIds") Set<Integer> classIds);

        /**
         * The Java argument order here is name, school, nickname, alias, id, and the wrapper must
         * keep it.
         */
        @POST("school/updateUserClassRelation")
        Observable<BaseRes> updateClasssInfo(@Query("className") String classsNamem , @Query("schoolId") int schoolId, @Query("nickName") String nickNamem, @Query("classAlias") String classAlias , @Query("classId") int classId);


        @POST("school/disbandClass")
        Observable<BaseRes> delClasss(@Query("classId") int classId);


        @GET("school/findSchClassInfoById")
        Observable<BaseRes<ClasssDetailBo>> classsDetail(@Query("classId") int classId);
    }

    /**
     * Callback receives the server's ClasssDetailBo for one class id.
     */
    public static void getClasssDetail(int classId, CallBack<BaseRes<ClasssDetailBo>> callBack) {
        get().classsDetail(classId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HandleNetRes<>(callBack));
    }

    /**
     * Arguments are forwarded in the same order the interface declares.
     */
    public static void updateClasssInfo(String classsName,  int schoolId, String nickName, String classAlias, int classId,CallBack<BaseRes> callBack) {
        get().updateClasssInfo(classsName,schoolId,nickName,classAlias,classId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HandleNetRes<>(callBack));
    }

    /**
     * Reorders the arguments for the interface: searchClasssInfo(0, 20, "a", cb) sends
     * searchInfo=a&_index=0&_size=20.
     */
    public static void searchClasssInfo(int start,int size,String search,CallBack<BaseRes<BaseListRes<ClasssBo>>> callBack) {
        get().searchClasssInfo(search, start, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HandleNetRes<>(callBack));
    }

    /**
     * Goes to school/insertClass via newClasss, and the callback gets the created class as
     * ClasssBo.
     */
    public static void insertClasss(
                                    int classId, int gradeId, int schoolId, String classsName,String nickName, List<Integer> roleIds,
                                    List<Integer> courseIds,
                                    CallBack<BaseRes<ClasssBo>> callBack) {
        get().newClasss(
                classId,
                gradeId,
                schoolId,
                classsName,
                nickName,
                roleIds,
                courseIds
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HandleNetRes<>(callBack));
    }

    /**
     * Passes nickName, so it binds to the seven-argument overload and the callback gets an untyped
     * BaseRes.
     */
    public static void joinClasss(
            int classId, int gradeId, int schoolId, String classsName, String nickName, List<Integer> roleIds,
            List<Integer> courseIds,
            CallBack<BaseRes> callBack) {
        get().joinClasss(
                classId,
                gradeId,
                schoolId,
                classsName,
                nickName,
                roleIds,
                courseIds
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HandleNetRes<>(callBack));
    }

    /**
     * The class list comes from findClassInfoByUserId, with no id parameter sent from the client.
     */
    public static void getMyClasss(CallBack<BaseRes<List<ClasssBo>>> callBack) {
        get().myClasss().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HandleNetRes<>(callBack));
    }

    /**
     * A Set keeps duplicate class ids out of the repeated classIds query.
     */
    public static void getMember(  Set<Integer> classIds, CallBack<BaseRes<List<SimpleClasssBo>>> callBack) {
        get().getMember(classIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HandleNetRes<>(callBack));
    }

    /**
     * Calls school/disbandClass with the class id.
     */
    public static void delClasss(int classId,CallBack<BaseRes> callBack) {
        get().delClasss(classId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HandleNetRes<>(callBack));
    }

    /**
     * Subjects for one class, from findUserCourseInfo.
     */
    public static void getSubjectList(int classId,CallBack<BaseRes<List<SubjectBo>>> back) {
        get().subjectList(classId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HandleNetRes<>(back));
    }
    /**
     * Calls findCourseByUserId with no class id.
     */
    public static void getSubjectList(CallBack<BaseRes<List<SubjectBo>>> back) {
        get().subjectList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HandleNetRes<>(back));
    }
}
