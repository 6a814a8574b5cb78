/*
 * Drives the screen where the user enters an SMS code sent to the account number in the "acc"
 * argument. When the view is created, it shows the number formatted and requests a code at once,
 * starting a resend countdown once sending succeeds. The submit button stays disabled until the
 * code field reports complete input. Submitting either logs in with the code through LoginC or,
 * when the "type" argument is true, changes the account's phone via AccApi and then re-logs in.
 * The fragment receives the countdown ticks itself and stops the timer when destroyed.
 */
package com.oblevik.dingdang.business.vcode;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.acc.AccApi;
import com.oblevik.dingdang.business.acc.LoginC;
import com.oblevik.dingdang.databinding.VerificationCodeBinding;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libbase.timer.LeftTicks;
import com.ralvotro.libbase.timer.TextTimerManager;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;

/**
 * 输入验证码
 */
public class VcodeFragment extends BaseFragment implements LeftTicks {

    private TextTimerManager manager;
    /**
     * The branch in onCreateView decides which of these two names the TextTimerManager is built
     * with.
     */
    private static final String GET_VCODE = "get_v_code";
    private static final String MODIFI_PHONE = "modifi_phone";
    private VerificationCodeBinding binding;
    private boolean isModifiPhone;
    private boolean isTimerActive = false;//计时器激活

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing arguments bundle or a false "type" falls through to the plain login-code mode.
        if (getArguments() != null && getArguments().getBoolean("type")) {
            manager = new TextTimerManager(MODIFI_PHONE);
            isModifiPhone = true;
        } else {
            manager = new TextTimerManager(GET_VCODE);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.verification_code, container, false);
        binding.phoneNum.setText(insertBlankInPhone(getArguments().getString("acc")));
        binding.vcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit, so deleting a character disables the button again.
                binding.btn.setEnabled(binding.vcode.isInputCompleted());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btn.setOnClickListener(v -> {
            if (isModifiPhone) {
                modifiPhone();
            } else {
                reqVeriVCodeTask();
            }
        });
        binding.resend.setOnClickListener(v -> reqGetVCodeTask());
        reqGetVCodeTask();
        // Set after the listeners are installed, so the button starts disabled even though no text
        // change has fired yet.
        binding.btn.setEnabled(false);
        return binding.getRoot();
    }

    private void reqGetVCodeTask() {
        showProgressDialog();
        VcodeApi.sendVcode(getArguments().getString("acc"), new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes res) {
                T.showShort("验证码已发送，请注意查收");
                // The countdown starts only after the server confirms sending; on failure nothing
                // touches the resend link, so it keeps its current state.
                startTextTimer();
                dismissDialog();
            }

            @Override
            public void onFail(String msg, Throwable e) {
                T.showShort(msg);
                dismissDialog();
            }
        });
    }

    private void modifiPhone() {
        showProgressDialog();
        AccApi.updateUserPhone(getArguments().getString("acc"), binding.vcode.getText().toString(), new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes res) {
                new LoginC(getActivity()).reLoginTask();
                T.showShort(res.getMessage());
            }

            @Override
            public void onFail(String msg, Throwable e) {
                dismissDialog();
                T.showShort(msg);
            }
        });
    }

    private void reqVeriVCodeTask() {
        new LoginC(getActivity()).loginWithVcodeTask(getArguments().getString("acc"), binding.vcode.getText().toString());
    }

    private String insertBlankInPhone(String phone) {
        // Any length other than 11 yields an empty label. For example, 13812345678 becomes +86
        // 138   1234   5678, with three spaces before each group.
        if (phone.length() != 11) {
            return "";
        }
        return "+86" + "   " + phone.substring(0, 3)
                + "   " + phone.substring(3, 7)
                + "   " + phone.substring(7, 11);
    }

    private void startTextTimer() {
        manager.start(this);
    }

    @Override
    public void getLeftTicks(long ticks) {
        // Zero or fewer ticks ends the countdown: it stops the manager and turns the link back
        // into an enabled resend action.
        if (ticks <= 0) {
            isTimerActive = false;
            manager.stop();
            binding.resend.setEnabled(true);
            binding.resend.setText("重新获取验证码");
        } else {
            isTimerActive = true;
            binding.resend.setEnabled(false);
            // Integer division by 1000 shows whole seconds, so 59500 ticks displays 59秒.
            binding.resend.setText((ticks / 1000) + "秒");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        manager.stop();
    }
}
