/*
 * Shows the one-time guide screen. Its button clears the first-launch flag, so SplashActivity
 * skips the guide next time, then opens LoginActivity as the root of a fresh task and closes the
 * guide.
 */
package com.oblevik.dingdang.business.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.acc.LoginActivity;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libbase.Density;
import com.ralvotro.libutils.SharedValueUtils;

public class GuideActivity extends BaseFragmentActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setDefault(this);
        setContentView(R.layout.guide);
        findViewById(R.id.btn).setOnClickListener(v->{
            SharedValueUtils.INSTANCE.putAny("isFirst",false);
            Intent intent = new Intent(this,LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }
}
