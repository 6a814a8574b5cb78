/*
 * Entry screen that runs the startup sequence. It sets the server base URL, picks a layout block
 * by whether a token is stored, asks for the write-settings permission on Android 6.0, then runs a
 * version check through DownloadUtils. When the check reports no upgrade or a cancel, prepareApp
 * starts background services and libraries, and goLogin either re-logs in with the stored token or
 * shows the rl1 block. The checking flag links onCreate, onRestart and onActivityResult so that
 * returning to this screen does not start a second check.
 */
package com.oblevik.dingdang.business.prepare;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.acc.LoginActivity;
import com.oblevik.dingdang.business.acc.LoginC;
import com.oblevik.dingdang.databinding.SplashBinding;
import com.oblevik.dingdang.framworkproxy.chat.EaseImHelper;
import com.oblevik.dingdang.framworkproxy.net.NetHelper;
import com.oblevik.dingdang.utils.SoundPlayUtils;
import com.mob.MobSDK;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libbase.Density;
import com.ralvotro.libutils.SharedValueUtils;
import com.ralvotro.libutils.T;
import com.ralvotro.utilskeepalive.service.KeepLiveService;
import com.ralvotro.utilskeepalive.service.MyJobService;
import com.ralvotro.utilskeepalive.service.OnLineService;

import org.litepal.LitePal;

public class SplashActivity extends BaseFragmentActivity implements View.OnClickListener {
    private SplashBinding binding;
    //版本检查已开始（失败后可再查），回到这个页面时不再重复检查和登录
    private boolean checking;
    @Override
    public void onClick(View v) {
        // The first-launch flag defaults to true and is cleared only by GuideActivity, so the
        // guide appears until its button is used.
        if(v.getId() == R.id.btn){
            if(SharedValueUtils.INSTANCE.getBoolean("isFirst",true)){
                startActivity(new Intent(this,GuideActivity.class));
            }else{
                Intent intent = new Intent(this,LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A relaunch that only brings an existing task forward would otherwise run the whole
        // startup again on top of it.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The system property dingdang.base.url points the app at another server.
        NetHelper.BASE_URL = System.getProperty("dingdang.base.url", "http://203.0.113.10:8888/xiaoboshi_app/app/v1/");
        Density.setDefault(this);
        binding = DataBindingUtil.setContentView(this,R.layout.splash);
        // A stored non-empty token selects rl2 up front; goLogin later switches to rl1 when no
        // token is stored.
        if(SharedValueUtils.INSTANCE.getString("token","").length()>0){
            showRl2();
        }else{
            showRl1();
        }
        //这一步就是如果还没有赋权的话就会直接去系统设置里面找到我们的应用，让用户进行打开，赋权成功之后就可以正常使用。
        if (Build.VERSION.SDK_INT==Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:"+getPackageName()));
            // Settings.System.canWrite exists from API 23. Request code 6666 routes the settings
            // result back to checkM.
            startActivityForResult(intent,6666);
            //获取权限失败
            Toast.makeText(this, "6.0版本的手机如果不打开这个权限则没法使用app哦！",
                    Toast.LENGTH_LONG).show();
        }else{
            checkUpdateTask();
        }
        binding.btn.setOnClickListener(this);
    }

    private void showRl1(){
        binding.rl1.setVisibility(View.VISIBLE);
        binding.rl2.setVisibility(View.GONE);
    }

    private void showRl2(){
        binding.rl2.setVisibility(View.VISIBLE);
        binding.rl1.setVisibility(View.GONE);
    }

    private void checkM(){
        if (checking) return;
        //获取权限失败
        if (Build.VERSION.SDK_INT==Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            Toast.makeText(this, "6.0版本的手机如果不打开这个权限则没法使用app哦！",
                    Toast.LENGTH_LONG).show();
            // Unlike onCreate, a permission still missing after the settings screen ends the
            // activity instead of asking again.
            finish();
        }else{
            checkUpdateTask();
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the settings screen can trigger both this and onActivityResult; the
        // checking flag lets only the first one start a check.
        checkM();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 6666){
            checkM();
        }
    }

    private void checkUpdateTask() {
        checking = true;
        new DownloadUtils(this, new UpgradeListener() {
            @Override
            public void onCancelClick() {
                prepareApp();
            }

            @Override
            public void isNew() {
                prepareApp();
            }

            @Override
            public void fail() {
                // Clearing the flag lets the next onRestart or settings result retry the check.
                checking = false;
                T.showShort("获取版本失败，请联系系统管理员");
            }
        }).download();
    }

    private void prepareApp() {
        // Services start only below Android 7.0, and MyJobService only from 5.0, where job
        // scheduling exists.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N){
            startService(new Intent(this, OnLineService.class));
            startService(new Intent(this, KeepLiveService.class));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startService(new Intent(this, MyJobService.class));
            }
        }

        SoundPlayUtils.init(this);

        LitePal.initialize(this);
        MobSDK.init(this);
        //初始化环信
        EaseImHelper.getInstance().init(this);
        goLogin();
    }

    private void goLogin() {
        if(SharedValueUtils.INSTANCE.getString("token","").length()>0){
            new LoginC(this).reLoginTask();
        }else{
            showRl1();
        }
    }
}
