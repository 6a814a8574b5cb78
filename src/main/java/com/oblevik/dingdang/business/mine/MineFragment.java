/*
 * Drives the profile tab. It shows the stored user's avatar and nickname, routes taps to other
 * screens or share actions, and lists the user's classes. The class rows read
 * HomePageActivity.classsBoList directly, so the adapter keeps no copy, and a RefHomepageBo event
 * triggers a redraw. The fragment registers with EventBus in onCreateView and unregisters in
 * onDestroyView. As a PlatformActionListener it also receives share results.
 */
package com.oblevik.dingdang.business.mine;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.oblevik.dingdang.App;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.bo.RefHomepageBo;
import com.oblevik.dingdang.business.classs.detail.ClasssDetailFragment;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.databinding.MineBinding;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.utils.AndroidUtil;
import com.oblevik.dingdang.utils.PopWindowUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libutils.T;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MineFragment extends BaseFragment implements PlatformActionListener {

    /**
     * Set in onCreateView. The click handler, onResume and the event handler all dereference it,
     * so they assume the view has been created.
     */
    private MineBinding binding;
    private MyClasssAdapter myClasssAdapter;

    /**
     * A single handler serves every view that registers this fragment as its listener, chosen by
     * view id. An id that matches no case does nothing.
     */
    @Override
    public void onClick(@NotNull View view) {

        switch (view.getId()) {
            case R.id.rl:
                BaseFragmentActivity.Companion.go(this.getContext(), ModifiInfoFragment.class);
                break;
            case R.id.feedback:
                BaseFragmentActivity.Companion.go(this.getContext(), FeedbackFragment.class);
                break;
            case R.id.share_to_wx:
                // The first argument selects the share target and differs per button. This
                // fragment is passed as the listener that receives completion, error or cancel.
                AndroidUtil.share(0, this);
                break;
            case R.id.invitation:
                // Builds a popup from the invitation layout that is full width and as tall as its
                // content, and hands this fragment to it.
                new PopWindowUtil().creater(getActivity(), R.layout.view_share_to_invitation, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).showShareToInvitation(this);
                break;
            case R.id.debug_tool:
                BaseFragmentActivity.Companion.go(this.getContext(), DebugFragment.class);
                break;
            case R.id.share_to_wx_circle:
                AndroidUtil.share(1, this);
                break;
            case R.id.share_to_qq:
                AndroidUtil.share(2, this);
                break;
            case R.id.share_to_qzone:
                AndroidUtil.share(3, this);
                break;
            case R.id.setting:
                BaseFragmentActivity.Companion.go(this.getContext(), SettingFragment.class);
                break;
            case R.id.my_classs:
                // Toggles the class list. VISIBLE becomes GONE, and any other state, GONE or
                // INVISIBLE, becomes VISIBLE.
                if (binding.classsRv.getVisibility() == View.VISIBLE) {
                    binding.classsRv.setVisibility(View.GONE);
                } else {
                    binding.classsRv.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine, container, false);
        binding.rl.setOnClickListener(this);
        binding.myClasss.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.invitation.setOnClickListener(this);
        binding.setting.setOnClickListener(this);

        myClasssAdapter = new MyClasssAdapter();
        binding.classsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.classsRv.setAdapter(myClasssAdapter);
        // Paired with the unregister in onDestroyView, so each view creation adds one registration
        // and each view destruction removes it. Registering again without that unregister would
        // make EventBus throw.
        EventBus.getDefault().register(this);

        // The debug entry is hidden on every view creation.
        binding.debugTool.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Recolours the status bar when the visibility hint changes. While visible it uses the primary
     * widget colour with dark status-bar mode; when hidden it uses the background colour with
     * light mode.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setStatusBarColor exists only from API 21. The activity or its window can be absent when
        // the hint arrives before attach or after detach, so both are checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null && getActivity().getWindow() != null) {
            if (isVisibleToUser) {
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.widgetColorPrimary));
                QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
            } else {
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.backgroundColorPrimary));
                QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
            }
        }
    }

    /**
     * Runs on the main thread because it updates the adapter and views. A null list is ignored and
     * an empty one empties the rows. After a refresh with classes the list is collapsed until
     * my_classs is tapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefClasssList(RefHomepageBo bo) {
        if (HomePageActivity.classsBoList == null)
            return;
        myClasssAdapter.notifyDataSetChanged();
        if (HomePageActivity.classsBoList.size() > 0) {
            binding.classsRv.setVisibility(View.GONE);
        }
    }

    /**
     * Reloaded on every resume rather than once, so the avatar and name follow whatever App holds
     * when the tab returns. With no stored user, the previous contents stay.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (App.getInstance().getUserBo() != null) {
            ImageHelper.displayHeadImageWithPrefix(binding.head, App.getInstance().getUserBo().getAvatar());
            binding.name.setText(App.getInstance().getUserBo().getNickName());
        }
    }

    /**
     * Each share callback only shows a short toast for success, failure or cancellation.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        T.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        T.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        T.showShort("分享取消");
    }

    /**
     * Reads HomePageActivity.classsBoList on every call. getItemCount dereferences it, so the list
     * must be non-null whenever the RecyclerView lays out, and notifyDataSetChanged must follow
     * any change to it.
     */
    class MyClasssAdapter extends RecyclerView.Adapter<MyClasssVh> {

        @NonNull
        @Override
        public MyClasssVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyClasssVh(LayoutInflater.from(getContext()).inflate(R.layout.item_my_classs, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyClasssVh holder, int position) {
            // The position indexes straight into the shared list, so the list must not shrink
            // between a notify and the bind that follows.
            holder.bindData(HomePageActivity.classsBoList.get(position));
        }

        @Override
        public int getItemCount() {
            return HomePageActivity.classsBoList.size();
        }
    }

    class MyClasssVh extends RecyclerView.ViewHolder {

        TextView name;

        public MyClasssVh(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.classs_name);
        }

        /**
         * Runs on every reuse and replaces the click listener, so a recycled row opens the class
         * it now shows. That ClasssBo is passed as a Serializable under the key "bo".
         */
        void bindData(ClasssBo bo) {
            name.setText(bo.getClassName());
            name.setOnClickListener(v -> {
                Bundle bun = new Bundle();
                bun.putSerializable("bo", bo);
                BaseFragmentActivity.Companion.go(getContext(), ClasssDetailFragment.class, bun);
            });
        }
    }
}
