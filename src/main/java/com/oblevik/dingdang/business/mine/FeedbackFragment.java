/*
 * Collects a contact value and feedback text and sends them to the server. onCreateView wires the
 * button to reqTask, which checks both fields, opens a progress dialog and passes the two strings
 * to MineApi.uploadFeedback. The callback then closes the dialog and either shows the server
 * message and finishes the screen, or shows the error and stays.
 */
package com.oblevik.dingdang.business.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.databinding.FeedbackBinding;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;

public class FeedbackFragment extends BaseFragment {

    private FeedbackBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.feedback, container, false);

        binding.btn.setOnClickListener(view -> reqTask());

        return binding.getRoot();
    }

    private void reqTask(){
        // The contact must be longer than six characters, so "123456" is stopped here with a
        // prompt and "1234567" passes.
        if (binding.cet.getContent().length() <= 6){
            T.showShort("请输入联系方式");
            return;
        }
        if (binding.etc.getContent().length() <= 0){
            T.showShort("请输入反馈内容");
            return;
        }

        // Both the success and the failure callback dismiss this dialog, so every request started
        // here closes it.
        showProgressDialog();
        MineApi.uploadFeedback(binding.cet.getContent(), binding.etc.getContent(), new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes res) {
                dismissDialog();
                T.showShort(res.getMessage());
                finish();
            }

            @Override
            public void onFail(String error, Throwable e) {
                dismissDialog();
                T.showShort(error);
            }
        });
    }
}
