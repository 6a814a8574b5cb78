/*
 * Main screen after login. A bottom tab bar switches a ViewPager that cannot be swiped, and static
 * fields hold state about the user's classes and unread counts. On creation it finishes any open
 * LoginActivity, builds the tab views, registers with EventBus and the Hyphenate chat client, and
 * loads the class list. UnreadBo events update the tab badges, and new chat messages play the
 * notifier and refresh the class-list page. The class list is merged so each class appears once
 * with all its roles, and a RefHomepageBo event tells other pages to reload.
 */
package com.oblevik.dingdang.business.homepage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.acc.LoginActivity;
import com.oblevik.dingdang.business.classs.ClasssApi;
import com.oblevik.dingdang.business.classs.ClasssListFragment;
import com.oblevik.dingdang.business.classs.bo.RefClasssListBo;
import com.oblevik.dingdang.business.classs.bo.RefHomepageBo;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.databinding.HomepageBinding;
import com.oblevik.dingdang.framworkproxy.chat.EaseImHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.utils.PopWindowUtil;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;
import com.ralvotro.libviews.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 项目主页 Activity 控制类
 */
public class HomePageActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Last counts received in UnreadBo events, held in static fields.
     */
    public static int unreadIm, unreadMsg;
    private HomepageBinding binding;
    private ViewHolder holder;
    /**
     * Number of tabs. Each ViewHolder array holds four entries.
     */
    private int total = 4;
    /**
     * Filled by reqClasssList with one merged entry per class.
     */
    public static List<ClasssBo> classsBoList = new ArrayList<>();
    /**
     * Starts true; reqClasssList sets it false when any class carries role id 1 or 3.
     */
    public static boolean alwaysParent = true;
    /**
     * Joined into a comma-separated string by getClasssIdString.
     */
    public static Set<String> classsIds = new HashSet<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes the login screen if it is still alive, so it is not left beneath this one.
        if (LoginActivity.instance != null && !LoginActivity.instance.isFinishing() && !LoginActivity.instance.isDestroyed()) {
                LoginActivity.instance.finish();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.homepage);
        // Must come after setContentView, because the ViewHolder field initializers read binding.
        holder = new ViewHolder();
        // clickTime is still 0 here, so the 300 ms guard does not block this first selection.
        switchToTab(0);
        registerMessageListener();
        // Unregistering before registering avoids the exception EventBus throws when a subscriber
        // is registered twice.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        reqClasssList();
    }

    @Override
    public void onClick(View view) {
        int action = view.getId();
        if (action == R.id.msg) {
            switchToTab(0);
        } else if (action == R.id.communicate) {
            switchToTab(1);
        } else if (action == R.id.news) {
            switchToTab(2);
        } else if (action == R.id.mine) {
            switchToTab(3);
        }
    }

    //接受未处理消息状态事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(UnreadBo bo) {
        unreadIm = bo.getIm();
        unreadMsg = bo.getMsg();
        if (holder != null) {
            // Counts above 99 show as 99+, and a count of 0 hides the badge.
            holder.msg_unread.setText(unreadMsg > 99 ? "99+" : unreadMsg + "");
            holder.communicate_unread.setText(unreadIm > 99 ? "99+" : unreadIm + "");
            holder.msg_unread.setVisibility(unreadMsg > 0 ? View.VISIBLE : View.GONE);
            holder.communicate_unread.setVisibility(unreadIm > 0 ? View.VISIBLE : View.GONE);
        }
    }

    //刷新班级信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefClasssList(RefClasssListBo bo) {
        reqClasssList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the listener added in registerMessageListener, so the chat client no longer
        // calls into this finished activity.
        if (messageListener != null) EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    // 300ms 内的重复点击忽略
    public void switchToTab(int position) {
        if (SystemClock.elapsedRealtime()-clickTime<300) return;
        clickTime = SystemClock.elapsedRealtime();
        // Resets every label colour and selects only the icon at position, then highlights the
        // chosen label below.
        for (int a=0; a<total; a++){
            holder.tvs[a].setTextColor(ContextCompat.getColor(this, R.color.light_text_color));
            holder.ivs[a].setSelected(a==position);
        }

        holder.tvs[position].setTextColor(ContextCompat.getColor(this, R.color.widgetColorPrimary));
        // false switches pages without the scroll animation.
        holder.view_pager.setCurrentItem(position, false);
    }

    //注册的消息监听，页面销毁时移除
    private EMMessageListener messageListener;

    private void registerMessageListener(){
        // 注册一个监听消息的listener
        if (EMClient.getInstance()!=null){
            try {
                // The listener is stored in the field in the same step, so onDestroy can remove
                // it.
                EMClient.getInstance().chatManager().addMessageListener(messageListener = new EMMessageListener() {

                    @Override
                    public void onMessageReceived(List<EMMessage> messages) {
                        for (EMMessage message : messages) {
                            // Each incoming message triggers the notifier's vibration and tone;
                            // EaseAtMessageHelper then parses the batch.
                            EaseImHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
                        }
                        refreshUIWithMessage();
                        EaseAtMessageHelper.get().parseMessages(messages);
                    }

                    @Override
                    public void onCmdMessageReceived(List<EMMessage> messages) {
                        refreshUIWithMessage();
                    }

                    @Override
                    public void onMessageRead(List<EMMessage> messages) {
                    }

                    @Override
                    public void onMessageDelivered(List<EMMessage> message) {
                    }
                    @Override
                    public void onMessageRecalled(List<EMMessage> messages) {
                        refreshUIWithMessage();
                    }
                    @Override
                    public void onMessageChanged(EMMessage message, Object change) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @UiThread
    private void refreshUIWithMessage() {
        // Adapter page 1 is the class list. The cast below is made only after this type check
        // passes.
        if (!(holder.homepageAdapter.getItem(1) instanceof ClasssListFragment))
            return;
        if (holder.homepageAdapter.getItem(1) != null){
            ((ClasssListFragment)holder.homepageAdapter.getItem(1)).refreshMsg();
        }
    }

    private class ViewHolder {
        /**
         * The four arrays are index-aligned with switchToTab positions: 0 msg, 1 communicate, 2
         * news, 3 mine.
         */
        View[] lls = new View[] {
                binding.tabs.findViewById(R.id.msg),
                binding.tabs.findViewById(R.id.communicate),
                binding.tabs.findViewById(R.id.news),
                binding.tabs.findViewById(R.id.mine)
        };

        ImageView[] ivs = new ImageView[] {
                binding.tabs.findViewById(R.id.msg_iv),
                binding.tabs.findViewById(R.id.communicate_iv),
                binding.tabs.findViewById(R.id.news_iv),
                binding.tabs.findViewById(R.id.mine_iv),
        };

        TextView[] tvs = new TextView[] {
                binding.tabs.findViewById(R.id.msg_tv),
                binding.tabs.findViewById(R.id.communicate_tv),
                binding.tabs.findViewById(R.id.news_tv),
                binding.tabs.findViewById(R.id.mine_tv)
        };

        NoScrollViewPager view_pager = binding.viewPager;
        TextView msg_unread, communicate_unread, news_unread, mine_unread;
        HomepageAdapter homepageAdapter;

        public ViewHolder() {
            msg_unread = binding.tabs.findViewById(R.id.msg_unread);
            communicate_unread = binding.tabs.findViewById(R.id.communicate_unread);
            news_unread = binding.tabs.findViewById(R.id.news_unread);
            mine_unread = binding.tabs.findViewById(R.id.mine_unread);

            // Passes null for the PageNumListener, so the adapter gets no page callback.
            homepageAdapter = new HomepageAdapter(getSupportFragmentManager(), null);
            view_pager.setAdapter(homepageAdapter);
            // A limit of 3 keeps every adapter page attached, so switching tabs does not rebuild
            // them.
            view_pager.setOffscreenPageLimit(3);

            for (View item: lls) {
                item.setOnClickListener(HomePageActivity.this);
            }
        }
    }

    long clickTime;
    //没有班级时的加入/创建弹窗，有了班级就关掉
    private PopWindowUtil newClasssPop;

    private void reqClasssList(){
        ClasssApi.getMyClasss(new CallBack<BaseRes<List<ClasssBo>>>(){
            @Override
            public void onSuccess(BaseRes<List<ClasssBo>> res) {
                // Closes any earlier no-class popup before applying the new result.
                if (newClasssPop != null) newClasssPop.dismiss();
                classsBoList.clear();
                classsBoList.addAll(getClassListWithMultId(res.getData()));
                if (classsBoList.size() > 0){
                    for (ClasssBo bo: classsBoList){
                        // Role id 1 or 3 on any class sets alwaysParent to false.
                        if (bo.getRoleIds().contains(3) || bo.getRoleIds().contains(1)){
                            alwaysParent = false;
                        }

                    }
                    // Subscribers refresh the home page. With no classes they empty their lists, and
                    // the create-class popup is shown too.
                    EventBus.getDefault().post(new RefHomepageBo());
                } else {
                    EventBus.getDefault().post(new RefHomepageBo());
                    (newClasssPop = new PopWindowUtil().creater(HomePageActivity.this, R.layout.dialog_new_classs, 280, LinearLayout.LayoutParams.WRAP_CONTENT)).showPopNewClasss();
                }
            }

            @Override
            public void onFail(String message, Throwable t) {
                T.showShort("无法获取班级信息");
            }
        });
    }

    /**
     * Merges entries for the same class, judged by ClasssBo.equals, into the first one seen,
     * keeping first-appearance order. Later duplicates add their roleId to that first object, and
     * set isManager to 1 if theirs is 1. Rows (C1, role 2), (C2, role 1), (C1, role 3, manager)
     * give [C1 with role 3 added and isManager 1, C2].
     */
    private List<ClasssBo> getClassListWithMultId(List<ClasssBo> classsBoList){
        List<ClasssBo> data = new ArrayList<>();
        for (int a=0; a<classsBoList.size(); a++){
            if (data.contains(classsBoList.get(a))){
                ClasssBo bo = data.get(data.indexOf(classsBoList.get(a)));
                bo.addRoleIds(classsBoList.get(a).getRoleId());
                if (classsBoList.get(a).getIsManager() == 1) {
                    bo.setIsManager(1);
                }
            } else {
                data.add(classsBoList.get(a));
            }
        }
        return data;
    }

    public static String getClasssIdString(){
        // Returns null, not an empty string, when no ids are held.
        if (classsIds.size() == 0) return null;
        // Set.toString gives [a, b]; stripping the brackets leaves "a, b", separated by a comma
        // and a space, in hash-set order.
        return classsIds.toString().replace("[","").replace("]","");
    }
}
