package com.oblevik.dingdang.business.msg.logicmsg;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.bo.RefClasssListBo;
import com.oblevik.dingdang.business.msg.MsgApi;
import com.oblevik.dingdang.business.msg.logicmsg.bo.LogicMsgBo;
import com.oblevik.dingdang.databinding.ItemLogicMsgBinding;
import com.oblevik.dingdang.framworkproxy.net.BaseListRes;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.ralvotro.libbase.test.ListFragment;
import com.ralvotro.libbase.test.RecyclerViewAdapter;
import com.ralvotro.libbase.test.Vh;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * System messages. A class manager agrees to or refuses the open requests to join a class here.
 */
public class LogicMsgListFragment extends ListFragment<LogicMsgBo> {
    public static final int AGREE = 1;
    public static final int REFUSE = 2;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getLFHolder().getTitleView().setTitleText("系统消息");
    }

    @Override
    protected void doLoadData(boolean isRefresh, int page) {
        if (isRefresh) setPage(1);
        MsgApi.getLogicMsgList(getPage(), getSize(), new CallBack<BaseRes<BaseListRes<LogicMsgBo>>>() {
            @Override
            public void onSuccess(BaseRes<BaseListRes<LogicMsgBo>> res) {
                loadDataFinish(isRefresh, res.getData().getRecords());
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
    public RecyclerViewAdapter<LogicMsgBo> createAdapter() {
        return new RecyclerViewAdapter<LogicMsgBo>(getContext(), R.layout.item_logic_msg) {
            @Override
            protected void bindData(@NotNull Vh<LogicMsgBo> holder, LogicMsgBo bo, int position) {
                super.bindData(holder, bo, position);
                ItemLogicMsgBinding binding = (ItemLogicMsgBinding) holder.getBinding();
                int visibility = bo.getStatus() == 0 ? View.VISIBLE : View.GONE;
                binding.btnAgree.setVisibility(visibility);
                binding.btnRefuse.setVisibility(visibility);
                binding.btnAgree.setOnClickListener(v -> answer(bo, AGREE));
                binding.btnRefuse.setOnClickListener(v -> answer(bo, REFUSE));
            }
        };
    }

    //同意或拒绝入班申请，成功后刷新列表和班级列表
    private void answer(LogicMsgBo bo, int status) {
        showProgressDialog();
        MsgApi.handleApply(bo.getId(), status, new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes res) {
                dismissDialog();
                T.showShort(res.getMessage());
                doLoadData(true, 1);
                EventBus.getDefault().post(new RefClasssListBo());
            }

            @Override
            public void onFail(String msg, Throwable t) {
                dismissDialog();
                T.showShort(msg);
            }
        });
    }
}
