/*
 * Application entry that, in onCreate, sets up crash reporting, preference storage, the libraries'
 * static app references, push and MobSDK, and serves the stored login user.
 */
package com.oblevik.dingdang;

import android.app.Application;

import com.oblevik.dingdang.business.acc.bo.UserBo;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.ralvotro.libbase.Density;
import com.ralvotro.libpush.PushUtils;
import com.ralvotro.libutils.SharedValueUtils;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Density.setDensity(this);
        // Set in onCreate, so getInstance yields null before then.
        instance = this;

        //腾讯bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        SharedValueUtils.INSTANCE.init(this);

        com.ralvotro.libutils.App.setInstance(this);
        com.ralvotro.libbase.App.setInstance(this);
        com.ralvotro.libimagecache.App.setInstance(this);

        new PushUtils().init(this);

        MobSDK.init(this);
    }

    public UserBo getUserBo() {
        // Reads the UserBo that LoginC saves as JSON under this key on login.
        return SharedValueUtils.INSTANCE.getObj("save_bo_user", UserBo.class);
    }
}
