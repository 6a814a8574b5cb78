/*
 * Static facade over a Retrofit interface for the message endpoints. The single MsgApi instance,
 * and with it the Retrofit proxy, is built the first time any public method calls get(). Each
 * public method issues one request on the io scheduler, delivers the result on the Android main
 * thread, and wraps the caller's CallBack in HandleNetRes. No method returns anything; results
 * reach the caller only through its callback.
 */
package com.oblevik.dingdang.business.msg;

import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.msg.bo.MsgBo;
import com.oblevik.dingdang.business.msg.bo.ReplyBo;
import com.oblevik.dingdang.business.msg.bo.UnreadBo;
import com.oblevik.dingdang.business.msg.logicmsg.bo.LogicMsgBo;
import com.oblevik.dingdang.business.msg.upload.UploadMsgReqBo;
import com.oblevik.dingdang.framworkproxy.net.BaseListRes;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.framworkproxy.net.HandleNetRes;
import com.oblevik.dingdang.framworkproxy.net.NetHelper;
import com.oblevik.dingdang.receiver.bo.RedPointBo;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libnet.HttpUtil;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgApi {
	/**
	 * Retrofit proxy created once in the constructor against NetHelper.BASE_URL.
	 */
	private final MsgApiInterface api;

	/**
	 * Holder idiom: the JVM initialises this class only on first access, so the instance is
	 * created lazily and exactly once.
	 */
	private static final class SingletonHolder {
		private static final MsgApi instance = new MsgApi();
	}

	private MsgApi() {
		api = HttpUtil.create(NetHelper.BASE_URL, MsgApiInterface.class);
	}

	private static MsgApiInterface get() {
		return SingletonHolder.instance.api;
	}

	/**
	 * Paths are relative to the base URL. Query parameters are sent as query-string values even on
	 * POST endpoints; only saveMsg carries a body. _index and _size are the paging parameters.
	 */
	private interface MsgApiInterface {
		//1 消息列表
		@GET("msgHome/findMsgHomeList")
		Observable<BaseRes<BaseListRes<MsgBo>>> msgList(@Query("_index") int index, @Query("_size") int size,
																										@Query("type") int type, @Query("classIds") String classIds);
		//2 消息详情
		@GET("msgHome/findMsgHomeById")
		Observable<BaseRes<ReplyBo>> msgDetail(@Query("msgId") int msgId, @Query("classId") int classId);

		//3 保存消息
		@POST("msgHome/insertMsgHome")
			Observable<BaseRes> saveMsg(@Body UploadMsgReqBo msgReqBo);

		//4 发送回复
		@POST("msgHome/insertMsgComment")
		Observable<BaseRes> sendReply(@Query("msgHomeId") int msgHomeId, @Query("content") String content,
																	@Query("lv1CommentId") int lv1CommentId, @Query("toUserId") int toUserId, @Query("classId") int classId);

		//6 获取红点数目
		@GET("msgHome/getUnReadNum")
		Observable<BaseRes<RedPointBo>> unreadNum(@Query("classIds") String classIds);

		//7 获取未读家长
		@GET("msgHome/findUnReadParentInfo")
		Observable<BaseRes<List<UnreadBo>>> unreadParents(@Query("msgId") int msgId, @Query("classId") int classId, @Query("status") int status);

		//8 消息已读消息
		@POST("msgHome/updateMsgRead")
		Observable<BaseRes> warningMsg();

		//9 系统消息列表
		@GET("msgHome/findSystemMsgList")
		Observable<BaseRes<BaseListRes<LogicMsgBo>>> logicMsgList(@Query("_index") int index, @Query("_size") int size);

		//10 处理入班申请 status 1同意 2拒绝
		@POST("msgHome/handleApply")
		Observable<BaseRes> handleApply(@Query("id") int id, @Query("status") int status);
	}

	/**
	 * index and count are sent as _index and _size; classIds is passed through as one string.
	 */
	public static void getMsgList(int index, int count, int type, String classIds, CallBack<BaseRes<BaseListRes<MsgBo>>> call) {
		get().msgList(index, count, type,classIds)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HandleNetRes<>(call));
	}

	/**
	 * The parameters arrive as (classId, id), but the interface takes (msgId, classId), so they
	 * are swapped when passed on.
	 */
	public static void getMsgDetail(int classId, int id, CallBack<BaseRes<ReplyBo>> call) {
		get().msgDetail(id,classId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HandleNetRes<>(call));
	}

	public static void saveMsg(UploadMsgReqBo msgReqBo, CallBack<BaseRes> call) {
		get().saveMsg(msgReqBo)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HandleNetRes<>(call));
	}

	/**
	 * Reorders the arguments for the interface: msgId goes out as msgHomeId, commentId as
	 * lv1CommentId, and classId, which is first here, goes last.
	 */
	public static void sendReply(int classId, int msgId, String content, int commentId, int toUserId, CallBack<BaseRes> call) {
		get().sendReply(msgId, content, commentId, toUserId,classId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HandleNetRes<>(call));
	}

	/**
	 * Sends a POST with no body or parameters.
	 */
	public static void updataWarningMsg(CallBack<BaseRes> call) {
		get().warningMsg()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HandleNetRes<>(call));
	}

	public static void getUnreadParents(int msgId, int classId, int status, CallBack<BaseRes<List<UnreadBo>>> call) {
		get().unreadParents(msgId, classId, status)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HandleNetRes<>(call));
	}

	/**
	 * The class id string is read from HomePageActivity's static state at the moment of the call,
	 * so it reflects whatever classes are loaded then.
	 */
	public static void getUnreadNum(CallBack<BaseRes<RedPointBo>> call) {
		get().unreadNum(HomePageActivity.getClasssIdString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HandleNetRes<>(call));
	}

	/**
	 * Paged list of system messages, using the same _index/_size paging as getMsgList.
	 */
	public static void getLogicMsgList(int index, int count, CallBack<BaseRes<BaseListRes<LogicMsgBo>>> call) {
		get().logicMsgList(index, count)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HandleNetRes<>(call));
	}

	/**
	 * id and status go straight through as query parameters.
	 */
	public static void handleApply(int id, int status, CallBack<BaseRes> call) {
		get().handleApply(id, status)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HandleNetRes<>(call));
	}
}
