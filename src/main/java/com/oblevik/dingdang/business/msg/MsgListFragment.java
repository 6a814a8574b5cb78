/*
 * Paged message list for the type passed in the arguments, with a timeline header row inserted
 * before the first message of each distinct time string. Every load also fetches unread counts,
 * stores them in static fields, posts them on EventBus and shows their total on the launcher
 * badge. Clicking a message marks it read locally, decrements the count for this list type, posts
 * the new counts and opens the detail screen. The fragment subscribes to EventBus in onViewCreated
 * and unsubscribes in onDestroy; any NullBo event triggers a refresh. The adapter picks a row
 * layout from the item class and its picture count.
 */
package com.oblevik.dingdang.business.msg;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.msg.bo.MsgBo;
import com.oblevik.dingdang.business.msg.bo.TimeLineBo;
import com.oblevik.dingdang.business.msg.detail.MsgDetailFragment;
import com.oblevik.dingdang.business.msg.unread.UnreadMsgTabFragment;
import com.oblevik.dingdang.databinding.ItemMsgImageAnyBinding;
import com.oblevik.dingdang.databinding.ItemMsgTimelineBinding;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseListRes;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.receiver.bo.NullBo;
import com.oblevik.dingdang.receiver.bo.RedPointBo;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libbase.OnItemClickListener;
import com.ralvotro.libbase.test.ContentVh;
import com.ralvotro.libbase.test.ListFragment;
import com.ralvotro.libbase.test.RecyclerViewAdapter;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MsgListFragment extends ListFragment<MsgBo> implements OnItemClickListener<MsgBo> {
	/**
	 * Static, so these are shared by every instance (for example one per tab type) and survive
	 * fragment recreation; each successful unreadTask overwrites them with server values.
	 */
	private static int unreadMsg,unreadHomework;
	private static int systemNum;
	public static final int TYPE_TIMELINE = 0;
	public static final int TYPE_NO_IMAGE = 1;
	public static final int TYPE_ONE_IMAGE = 2;
	public static final int TYPE_FEW_IMAGE = 3;
	/**
	 * Time strings that already have a header, kept across appended pages so a page continuing the
	 * same time gets no second header; cleared on refresh.
	 */
	private List<String> timeLine = new ArrayList<>();

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDataSynEvent(NullBo bo) {
		// Any NullBo post reloads from page 1.
		reqTask(true);
	}
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getLFHolder().getTitleView().setVisibility(View.GONE);
		// Unregistering first avoids EventBus throwing on a second register when the view is
		// recreated while this fragment instance lives on.
		EventBus.getDefault().unregister(this);
		EventBus.getDefault().register(this);
	}

	@Override
	protected void doLoadData(boolean isRefresh, int page) {
		if (isRefresh) timeLine.clear();
		reqTask(isRefresh);
	}

	/**
	 * Requires arguments holding "type". Unread counts are refetched with every list request, and
	 * a refresh resets paging to page 1 before the request.
	 */
	private void reqTask(boolean isRefresh) {
		unreadTask();
		if (isRefresh) setPage(1);
		MsgApi.getMsgList(getPage(), getSize(), getArguments().getInt("type"),HomePageActivity.getClasssIdString(), new CallBack<BaseRes<BaseListRes<MsgBo>>>() {
			@Override
			public void onSuccess(BaseRes<BaseListRes<MsgBo>> res) {
				// If the server sends null records, handleList returns null and that null is
				// passed to loadDataFinish.
				loadDataFinish(isRefresh, handleList(isRefresh,res.getData().getRecords()));
			}
			@Override
			public void onFail(String msg, Throwable throwable) {
				T.showShort(msg);
				loadDataFailed();
			}
		});
	}
	//获取未读消息数目
	private void unreadTask(){
		MsgApi.getUnreadNum(new CallBack<BaseRes<RedPointBo>>() {
			@Override
			public void onSuccess(BaseRes<RedPointBo> res) {
				// Badge shows the message plus homework counts, with systemNum excluded: 3 unread
				// messages and 2 homework gives 5, while 0 and 0 removes the badge.
				unreadMsg = res.getData().getMsgUnReadNum();
				unreadHomework = res.getData().getWorkUnReadNum();
				systemNum = res.getData().getSystemNum();
				// Posts the server counts to other subscribers that show red points.
				EventBus.getDefault().post(res.getData());
				if (unreadMsg+unreadHomework > 0) {
					ShortcutBadger.applyCount(getContext(), unreadMsg+unreadHomework);
				} else {
					ShortcutBadger.removeCount(getContext());
				}
			}

			@Override
			public void onFail(String msg, Throwable throwable) {
			}
		});
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Example with timeLine empty and items timed A, A, B: the result is [header A, m1, m2, header
	 * B, m3]. An item with an empty time string gets no header. getTimeStr must be non-null.
	 */
	private List<MsgBo> handleList(boolean isRefresh, List<MsgBo> list) {
		if (list == null) return null;
		List<MsgBo> temp = new ArrayList<>();
		if (isRefresh) timeLine.clear();
		for (MsgBo item : list) {
			if (!timeLine.contains(item.getTimeStr()) && !item.getTimeStr().isEmpty()) {
				// TimeLineBo is stored in the MsgBo list, and the adapter and click handler tell
				// it apart with instanceof.
				TimeLineBo timeLineBo = new TimeLineBo();
				timeLineBo.setTime(item.getTimeStr());
				timeLine.add(timeLineBo.getTime());
				temp.add(timeLineBo);
			}
			temp.add(item);
		}
		return temp;
	}

	@NotNull
	@Override
	public RecyclerViewAdapter<MsgBo> createAdapter() {
		RecyclerViewAdapter<MsgBo> adapter = new RecyclerViewAdapter<MsgBo>(getContext(), R.layout.item_msg_image_any) {
			@Override
			public int getContentItemType(int position) {
				MsgBo item = getItem(position);
				if (item instanceof TimeLineBo) return TYPE_TIMELINE;
				if (item.getPicUrls() != null) {
					switch (item.getPicUrls().size()) {
						case 0:
							return TYPE_NO_IMAGE;
						case 1:
							return TYPE_ONE_IMAGE;
						default:
							return TYPE_FEW_IMAGE;
					}
				}
				return TYPE_NO_IMAGE;
			}

			@NotNull
			@Override
			public ContentVh<MsgBo> onCreateContentViewHolder(@NotNull ViewGroup parent, int viewType) {
				// Headers use their own layout; every other type shares item_msg_image_any, and
				// AnyVH adds the sub-layout that matches its type.
				if (viewType == TYPE_TIMELINE) {
					return new MsgListFragment.TimeLineVH(
							DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_msg_timeline, parent,
								false));
				} else {
					return new MsgListFragment.AnyVH(viewType, DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_msg_image_any, parent, false));
				}
			}
		};
		adapter.setOnItemClickListener(this);
		return adapter;
	}

	@Override
	public void onItemClick(@NotNull View view, MsgBo bo, int position) {
		// Header rows ignore clicks.
		if (bo instanceof TimeLineBo) return;
		Bundle bundle = new Bundle();
		bundle.putSerializable("bo", bo);
		bundle.putInt("type",getArguments().getInt("type"));
		// Read status is captured before the loop below sets it to 1.
		boolean unread = bo.getReadStatus() == 0;
		// Matches by identity, marks the clicked item read, clears its comment count locally, then
		// redraws just that row.
		for (MsgBo temp : getDataList()) {
			if (temp == bo) {
				temp.setReadStatus(1);
				temp.setCommentNum(0);
			}
		}
		getLFHolder().getPlaceholderView().getPhAdapter().notifyItemChanged(position);
		if (unread) {
			RedPointBo temp = new RedPointBo();
			// Only the counter for this list's type is pre-decremented, which also updates the
			// static value; the other counts are resent unchanged. Example: on the message tab
			// with unreadMsg 3, the post carries 2 and unreadMsg becomes 2.
			temp.setMsgUnReadNum(getArguments().getInt("type") == MsgTabFragment.TYPE_MSG ? --unreadMsg : unreadMsg);
			temp.setWorkUnReadNum(getArguments().getInt("type") == MsgTabFragment.TYPE_HOMEWORK ?  --unreadHomework : unreadHomework);
			temp.setSystemNum(systemNum);
			EventBus.getDefault().post(temp);
		}
		BaseFragmentActivity.Companion.go(getContext(), MsgDetailFragment.class, bundle);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_stateview_with_title;
	}

	/**
	 * The type is fixed when the holder is created, so the constructor adds its picture sub-layout
	 * into includeView.fl once, and later binds reuse it.
	 */
	class AnyVH extends ContentVh<MsgBo> {
		TextView content;
		int type;
		ImageView[] imageViews;

		AnyVH(int type, @NotNull ViewDataBinding binding) {
			super(binding);
			this.type = type;
			switch (type) {
				case TYPE_ONE_IMAGE:
					((ItemMsgImageAnyBinding) binding).includeView.fl.addView(LayoutInflater.from(MsgListFragment.this.getContext())
											.inflate(R.layout.view_sub_image_one, (ViewGroup) binding.getRoot(),
													false));
					break;
				case TYPE_FEW_IMAGE:
					((ItemMsgImageAnyBinding) binding).includeView.fl.addView(LayoutInflater.from(MsgListFragment.this.getContext())
											.inflate(R.layout.view_sub_image_few, (ViewGroup) binding.getRoot(),
													false));
					// The four picture slots of the multi-picture layout.
					imageViews = new ImageView[]{
							binding.getRoot().findViewById(R.id.image1),
							binding.getRoot().findViewById(R.id.image2),
							binding.getRoot().findViewById(R.id.image3),
							binding.getRoot().findViewById(R.id.image4)
					};
					break;
				default:
					((ItemMsgImageAnyBinding) binding).includeView.fl.addView(LayoutInflater.from(MsgListFragment.this.getContext())
											.inflate(R.layout.view_sub_image_none, (ViewGroup) binding.getRoot(),
													false));
					break;
			}
			// Looked up after the sub-layout is added, so a view with this id in either layout is
			// found.
			content = binding.getRoot().findViewById(R.id.content);
		}

		@Override
		public void bindData(@Nullable MsgBo bo, int position) {
			super.bindData(bo, position);
			ItemMsgImageAnyBinding binding = (ItemMsgImageAnyBinding) getBinding();
			binding.setData(bo);
			binding.includeView.title.setText(bo.getClassName());
			binding.unread.setVisibility(bo.getReadStatus() == 0 ? View.VISIBLE : View.GONE);
			// Listener is reassigned on every bind so it opens the unread screen for the item
			// currently bound.
			binding.includeView.llUnread.setOnClickListener(v->{
				Bundle bundle = new Bundle();
				bundle.putSerializable("bo", bo);
				BaseFragmentActivity.Companion.go(MsgListFragment.this.getContext(), UnreadMsgTabFragment.class, bundle);
			});
			// Content text is rendered as HTML.
			content.setText(Html.fromHtml(bo.getContentStr()));
			switch (type) {
				case TYPE_ONE_IMAGE:
					// TYPE_ONE_IMAGE is only chosen when exactly one picture exists, so index 0 is
					// present.
					ImageHelper.displayImageWithPrefix(binding.getRoot().findViewById(R.id.image), bo.getPicUrls().get(0));
					break;
				case TYPE_FEW_IMAGE:
					// All four slots are hidden first because a reused holder may have shown more,
					// then min(count, 4) are shown: 2 pictures show image1 and image2, and 6
					// pictures show only the first four.
					for (ImageView imageView : imageViews) imageView.setVisibility(View.GONE);
					for (int i = 0; i < Math.min(bo.getPicUrls().size(), imageViews.length); i++) {
						imageViews[i].setVisibility(View.VISIBLE);
						ImageHelper.displayImageWithPrefix(imageViews[i], bo.getPicUrls().get(i));
					}
					break;
			}
		}
	}

	/**
	 * Bound only for TYPE_TIMELINE rows, so the cast to TimeLineBo holds.
	 */
	class TimeLineVH extends ContentVh<MsgBo> {

		TimeLineVH(@NotNull ViewDataBinding binding) {
			super(binding);
		}

		@Override
		public void bindData(@Nullable MsgBo bo, int position) {
			super.bindData(bo, position);
			ItemMsgTimelineBinding binding = (ItemMsgTimelineBinding) getBinding();
			binding.time.setText(((TimeLineBo) bo).getTime());
		}
	}

}
