/*
 * Shows a two-page pager, one page of messages and one of homework, and keeps its tab red dots,
 * menu dot, class switcher and new-message button up to date from EventBus events. RedPointBo
 * events drive the dots. RefHomepageBo events decide whether the switcher and the new-message
 * button appear. The pager listener records the selected page, and the new-message button passes
 * it to the upload screen. Classes picked in the switch popup collect in selectClasssId and
 * selectClasssBo, and OK copies the ids into HomePageActivity.classsIds and posts a NullBo.
 */
package com.oblevik.dingdang.business.msg;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.SwitchClasssAdapter;
import com.oblevik.dingdang.business.classs.bo.RefHomepageBo;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.homepage.PageNumListener;
import com.oblevik.dingdang.business.msg.logicmsg.LogicMsgListFragment;
import com.oblevik.dingdang.business.msg.upload.UploadMsgFragment;
import com.oblevik.dingdang.business.school.bo.ClasssSimpleBo;
import com.oblevik.dingdang.databinding.MsgTabBinding;
import com.oblevik.dingdang.receiver.bo.NullBo;
import com.oblevik.dingdang.receiver.bo.RedPointBo;
import com.oblevik.dingdang.utils.MagicIndicatorCreater;
import com.oblevik.dingdang.utils.PopWindowUtil;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libutils.T;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MsgTabFragment extends BaseFragment {

    /**
     * Sent as "type" to the first pager page and as "page" to the upload screen when page 0 is
     * selected; TYPE_HOMEWORK plays the same role for page 1.
     */
    public static final int TYPE_MSG = 1;

    public static final int TYPE_HOMEWORK = 2;

    private MsgTabBinding binding;

    private PageNumListener listener;

    /**
     * Holds one dot per tab, index 0 for messages and 1 for homework, so its length must match the
     * pager count of 2.
     */
    private ImageView[] redPoints = new ImageView[2];

    /**
     * Starts at 0, which matches the page the pager opens on, and changes only through
     * onPageSelected.
     */
    private int currentPage;

    private SwitchClasssAdapter adapter;

    private List<ClasssSimpleBo> selectClasssBo = new ArrayList<>();

    /**
     * Ids are kept as strings so that OK can copy them straight into HomePageActivity.classsIds.
     * The same set instance is handed to the switch adapter.
     */
    private Set<String> selectClasssId = new HashSet<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.msg_tab, container, false);

        MagicIndicatorCreater creater = new MagicIndicatorCreater(getContext(), binding.ind);

        // This call has to fill both redPoints entries, because the next two lines dereference
        // them.
        creater.initMagicIndicatorMsgTab(binding.vp, redPoints);

        redPoints[0].setVisibility(View.GONE);

        redPoints[1].setVisibility(View.GONE);

        binding.menu.setOnClickListener(this);

        binding.switchClasss.setOnClickListener(this);

        binding.newMsg.setOnClickListener(this);

        binding.newMsg.setVisibility(View.GONE); //角色加载完毕再加载

        // Each tap toggles one class. Its id string goes into or out of selectClasssId, and a
        // ClasssSimpleBo with the same id and name goes into or out of selectClasssBo. Only the
        // tapped row is then redrawn.
        adapter = new SwitchClasssAdapter(getContext(), HomePageActivity.classsBoList, selectClasssId, (view, bo, position) -> {
            ClasssSimpleBo simpleBo = new ClasssSimpleBo();
            simpleBo.setClassId(bo.getClassId());
            simpleBo.setClassName(bo.getClassName());
            if (selectClasssId.contains(bo.getClassId() + "")) {
                selectClasssId.remove(bo.getClassId() + "");
                selectClasssBo.remove(simpleBo);
            } else {
                selectClasssId.add(bo.getClassId() + "");
                selectClasssBo.add(simpleBo);
            }
            adapter.notifyItemChanged(position);
        });

        // Both pages are MsgListFragment instances that differ only in their "type" argument, so
        // position 0 is messages and position 1 is homework.
        binding.vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                String name;
                if (position == 0) {
                    bundle.putInt("type", TYPE_MSG);
                    name = MsgListFragment.class.getName();
                } else {
                    bundle.putInt("type", TYPE_HOMEWORK);
                    name = MsgListFragment.class.getName();
                }
                return Fragment.instantiate(MsgTabFragment.this.getContext(), name, bundle);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded here so that the new-message button in onClick knows which type to
                // open.
                MsgTabFragment.this.currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // EventBus refuses to register the same subscriber twice, so the unregister comes first
        // and lets onCreateView run again on the same instance without failing.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    private RedPointBo event;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RedPointBo event) {
        this.event = event;
        if(redPoints[0] != null){
            redPoints[0].setVisibility(event.getMsgUnReadNum() > 0 ? View.VISIBLE : View.GONE);
        }
        if(redPoints[1] != null){
            redPoints[1].setVisibility(event.getWorkUnReadNum() > 0 ? View.VISIBLE : View.GONE);
        }
        binding.redDot.setVisibility(event.getSystemNum() > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefClasssList(RefHomepageBo bo) {
        binding.switchClasss.setVisibility(HomePageActivity.classsBoList.size() > 1 ? View.VISIBLE : View.GONE);

        binding.newMsg.setVisibility(HomePageActivity.alwaysParent ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(@NotNull View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.new_msg: {
                Bundle bundle = new Bundle();
                // Page 0 maps to TYPE_MSG and any other page to TYPE_HOMEWORK.
                if (currentPage == 0) {
                    bundle.putInt("page", TYPE_MSG);
                } else {
                    bundle.putInt("page", TYPE_HOMEWORK);
                }
                BaseFragmentActivity.Companion.go(getContext(), UploadMsgFragment.class, bundle);
            }
            break;

            case R.id.menu: {
                // The menu dot is hidden on open and comes back only when a later RedPointBo has a
                // positive systemNum.
                binding.redDot.setVisibility(View.GONE);
                BaseFragmentActivity.Companion.go(getContext(), LogicMsgListFragment.class);
            }
            break;

            case R.id.switch_classs: {
                // The popup receives this fragment along with the adapter. onCreateView never sets
                // a listener for R.id.ok itself.
                new PopWindowUtil().creater(getContext(),R.layout.dialog_switch_classs,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT).showSwitchClasss(adapter,this);
            }
            break;

            case R.id.ok: {
                // A non-empty pick replaces the shared classsIds and posts a NullBo, then the
                // local picks are emptied so the next popup starts blank. With no pick, only a
                // toast is shown and classsIds stays as it was.
                if (selectClasssId.size() > 0) {
                    HomePageActivity.classsIds.clear();
                    HomePageActivity.classsIds.addAll(selectClasssId);
                    EventBus.getDefault().post(new NullBo());
                    selectClasssId.clear();
                    selectClasssBo.clear();
                } else {
                    T.showShort("请选择班级");
                }
            }
            break;

            default:break;
        }

    }

    public void setListener(PageNumListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
