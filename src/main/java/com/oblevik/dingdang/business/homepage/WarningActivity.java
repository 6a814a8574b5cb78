/*
 * Full-screen warning that shows text passed in the launching intent and stays until the user taps
 * its button. The tap reports the warning through MsgApi and then closes the screen, whether the
 * request succeeds or fails. Back is disabled, so the button is the only way out.
 */
package com.oblevik.dingdang.business.homepage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.msg.MsgApi;
import com.oblevik.dingdang.databinding.WarringBinding;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;

public class WarningActivity extends BaseFragmentActivity {
    private WarringBinding binding;
    private String content;
    private String msgId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.warring);
        binding.btn.setOnClickListener(view ->reqTask());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so the text shown always follows the intent this activity
        // currently holds.
        content = getIntent().getStringExtra("content");
        msgId = getIntent().getStringExtra("cn.jpush.android.MSG_ID");
        binding.content.setText(content);
    }

    private void reqTask(){
        showProgressDialog();
        // Both paths dismiss the dialog and finish; on failure, the server message is shown first.
        MsgApi.updataWarningMsg(new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes res) {
                dismissDialog();
                finish();
            }

            @Override
            public void onFail(String message, Throwable t) {
                T.showShort(message);
                dismissDialog();
                finish();
            }
        });
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {

    }
}
