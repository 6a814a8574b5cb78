package com.oblevik.dingdang.business.msg.unread;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.msg.MsgApi;
import com.oblevik.dingdang.business.msg.bo.MsgBo;
import com.oblevik.dingdang.business.msg.bo.UnreadBo;
import com.oblevik.dingdang.databinding.ItemUnreadBinding;
import com.oblevik.dingdang.databinding.UnreadMsgTabBinding;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.utils.MagicIndicatorCreater;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libbase.test.ListFragment;
import com.ralvotro.libbase.test.RecyclerViewAdapter;
import com.ralvotro.libbase.test.Vh;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.PhoneTool;
import com.ralvotro.libutils.T;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The parents who have not read a message (page 0) and those who have (page 1). Opened with the
 * MsgBo under "bo".
 */
public class UnreadMsgTabFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        UnreadMsgTabBinding binding = DataBindingUtil.inflate(inflater, R.layout.unread_msg_tab, container, false);
        binding.back.setOnClickListener(v -> finish());
        binding.vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle(getArguments());
                bundle.putInt("status", position); //0未读 1已读
                Fragment fragment = new UnreadListFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        new MagicIndicatorCreater(getContext(), binding.ind).initMagicIndicatorUnread(binding.vp);
        return binding.getRoot();
    }

    public static class UnreadListFragment extends ListFragment<UnreadBo> {

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            getLFHolder().getTitleView().setVisibility(View.GONE);
        }

        @Override
        protected void doLoadData(boolean isRefresh, int page) {
            MsgBo bo = (MsgBo) getArguments().getSerializable("bo");
            MsgApi.getUnreadParents(bo.getMsgHomId(), bo.getClassId(), getArguments().getInt("status"), new CallBack<BaseRes<List<UnreadBo>>>() {
                @Override
                public void onSuccess(BaseRes<List<UnreadBo>> res) {
                    loadDataFinish(res.getData());
                }

                @Override
                public void onFail(String msg, Throwable t) {
                    T.showShort(msg);
                    loadDataFailed();
                }
            });
        }

        @NotNull
        @Override
        public RecyclerViewAdapter<UnreadBo> createAdapter() {
            return new RecyclerViewAdapter<UnreadBo>(getContext(), R.layout.item_unread) {
                @Override
                protected void bindData(@NotNull Vh<UnreadBo> holder, UnreadBo bo, int position) {
                    super.bindData(holder, bo, position);
                    ItemUnreadBinding binding = (ItemUnreadBinding) holder.getBinding();
                    ImageHelper.displayHeadImageWithPrefix(binding.head, bo.getAvatar());
                    binding.name.setText(bo.getNickName());
                    binding.phone.setOnClickListener(v -> PhoneTool.INSTANCE.callPhone(getActivity(), bo.getMobile()));
                }
            };
        }
    }
}
