package com.oblevik.dingdang.business.classs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.oblevik.dingdang.App;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.bo.ClasssImBo;
import com.oblevik.dingdang.business.classs.bo.ClasssImListBo;
import com.oblevik.dingdang.business.classs.bo.RefClasssListBo;
import com.oblevik.dingdang.business.classs.bo.RefHomepageBo;
import com.oblevik.dingdang.business.classs.insert.JoinClasssFragment;
import com.oblevik.dingdang.business.classs.insert.NewClasssFragment;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.homepage.UnreadBo;
import com.oblevik.dingdang.business.school.SchoolApi;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.business.user.UserDetailsFragment;
import com.oblevik.dingdang.databinding.ClasssBinding;
import com.oblevik.dingdang.databinding.ItemClasssBinding;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.receiver.bo.RedPointBo;
import com.oblevik.dingdang.utils.PopWindowUtil;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libbase.OnItemClickListener;
import com.ralvotro.libbase.test.ListFragment;
import com.ralvotro.libbase.test.RecyclerViewAdapter;
import com.ralvotro.libbase.test.Vh;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.DateFormat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 沟通: the members of the user's classes, each with the last IM message and the unread count of
 * the conversation with them.
 */
public class ClasssListFragment extends ListFragment<ClasssImBo> implements OnItemClickListener<ClasssImBo> {
    private ClasssBinding binding;
    /**
     * Notices and homework unread, from the latest RedPointBo.
     */
    private int msgUnread;
    /**
     * Bumped by each load, so the answers of an older load are dropped.
     */
    private int loadId;

    @Override
    public int getLayoutId() {
        return R.layout.classs;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = ClasssBinding.bind(view);
        binding.ri.setOnClickListener(v -> new PopWindowUtil().creater(getActivity(), R.layout.pop_in_room,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).showPopInRoomFragment(this));
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(@NotNull View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.join:
                BaseFragmentActivity.Companion.go(getContext(), JoinClasssFragment.class);
                break;
            case R.id.create:
                BaseFragmentActivity.Companion.go(getContext(), NewClasssFragment.class);
                break;
            case R.id.detail:
                BaseFragmentActivity.Companion.go(getContext(), SwitchClasssListFragment.class);
                break;
        }
    }

    /**
     * Asks each class for its members; the list shows once every class has answered. A member of
     * several classes shows once, and the user is left out.
     */
    @Override
    protected void doLoadData(boolean isRefresh, int page) {
        int id = ++loadId;
        List<ClasssBo> classes = new ArrayList<>(HomePageActivity.classsBoList);
        List<ClasssImBo> members = new ArrayList<>();
        Set<Integer> userIds = new HashSet<>();
        userIds.add(App.getInstance().getUserBo().getUserId());
        int[] waiting = {classes.size()};
        if (classes.isEmpty()) {
            showMembers(members);
            return;
        }
        for (ClasssBo classsBo : classes) {
            SchoolApi.getClasssImList(classsBo.getClassId(), classsBo.isTeacher() ? 1 : 0, new CallBack<BaseRes<ClasssImListBo>>() {
                @Override
                public void onSuccess(BaseRes<ClasssImListBo> res) {
                    if (res.getData() != null && res.getData().getUserInfo() != null) {
                        for (ClasssImBo bo : res.getData().getUserInfo()) {
                            if (userIds.add(bo.getUserId())) members.add(bo);
                        }
                    }
                    done();
                }

                @Override
                public void onFail(String tip, Throwable e) {
                    done();
                }

                private void done() {
                    if (--waiting[0] == 0 && id == loadId) showMembers(members);
                }
            });
        }
    }

    private void showMembers(List<ClasssImBo> members) {
        if (getView() == null) return;
        loadDataFinish(members);
        showImMsg();
    }

    /**
     * Called by HomePageActivity's IM listener, off the main thread.
     */
    public void refreshMsg() {
        new Handler(Looper.getMainLooper()).post(this::showImMsg);
    }

    /**
     * Reads each member's conversation into the rows and posts the unread counts for the tabs.
     */
    private void showImMsg() {
        int imUnread = 0;
        if (binding != null) {
            binding.imWarning.setVisibility(EMClient.getInstance().isLoggedInBefore() ? View.GONE : View.VISIBLE);
            for (ClasssImBo bo : getDataList()) {
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(bo.getEmchatId() + "");
                if (conversation != null) {
                    bo.setUnreadMsgCount(conversation.getUnreadMsgCount());
                    EMMessage last = conversation.getLastMessage();
                    if (last != null) {
                        bo.setLastMsgContent(last.getText());
                        bo.setLastMsgTime(DateFormat.dateToString1(last.getMsgTime()));
                    }
                }
                imUnread += bo.getUnreadMsgCount();
            }
            notifyDataSetChanged();
        }
        EventBus.getDefault().post(new UnreadBo(imUnread, msgUnread));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefHomepage(RefHomepageBo bo) {
        doLoadData(true, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPoint(RedPointBo bo) {
        msgUnread = bo.getMsgUnReadNum() + bo.getWorkUnReadNum();
        showImMsg();
    }

    /**
     * A class was created (InsertClasssC posts the answer): reload the classes and invite members.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClasssCreated(BaseRes<ClasssBo> res) {
        EventBus.getDefault().post(new RefClasssListBo());
        if (getActivity() == null) return;
        new PopWindowUtil().creater(getActivity(), R.layout.invitation, 280, ViewGroup.LayoutParams.WRAP_CONTENT)
                .showPopInvitation(this, res.getData());
    }

    @Override
    public void onItemClick(@NotNull View view, ClasssImBo bo, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bo", bo);
        BaseFragmentActivity.Companion.go(getContext(), UserDetailsFragment.class, bundle);
    }

    @NotNull
    @Override
    public RecyclerViewAdapter<ClasssImBo> createAdapter() {
        RecyclerViewAdapter<ClasssImBo> adapter = new RecyclerViewAdapter<ClasssImBo>(getContext(), R.layout.item_classs) {
            @Override
            protected void bindData(@NotNull Vh<ClasssImBo> holder, ClasssImBo bo, int position) {
                super.bindData(holder, bo, position);
                ItemClasssBinding itemBinding = (ItemClasssBinding) holder.getDataBinding();
                ImageHelper.displayHeadImageWithPrefix(itemBinding.head, bo.getAvatar());
                itemBinding.title.setText(bo.getNickName());
                itemBinding.content.setText(bo.getLastMsgContent());
                itemBinding.time.setText(bo.getLastMsgTime());
                itemBinding.unread.setText(bo.getUnreadMsgCount() > 99 ? "99+" : bo.getUnreadMsgCount() + "");
                itemBinding.unread.setVisibility(bo.getUnreadMsgCount() > 0 ? View.VISIBLE : View.GONE);
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}
