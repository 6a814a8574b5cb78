/*
 * Checks the server for a newer app version and decides whether to skip, offer or force an
 * upgrade, reporting the outcome through UpgradeListener. download() builds an AllenVersionChecker
 * request on NetHelper.BASE_URL, then sets the cancel listener, forced redownload and download
 * folder on the returned builder before excuteMission starts it. The response handler compares the
 * installed version code with the server's newest and minimum versions. The cancel listener stores
 * the offered version so the same one is not offered again.
 */
package com.oblevik.dingdang.business.prepare;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblevik.dingdang.framworkproxy.net.NetHelper;
import com.nostra13.universalimageloader.utils.L;
import com.ralvotro.libutils.SharedValueUtils;

public class DownloadUtils {
    UpgradeListener upgradeListener;

    private Context context;

    /**
     * Holds the chained builder. The response handler reads it to attach the force-update
     * listener, which works because the request only runs after excuteMission, when this field is
     * already set.
     */
    DownloadBuilder builder;

    /**
     * Version offered in a normal, skippable prompt; the cancel listener writes it to the
     * skip_current_version preference.
     */
    int currentVersion;
    public DownloadUtils(Context context,UpgradeListener upgradeListener) {
        this.context = context;
        this.upgradeListener = upgradeListener;
    }

    public void download(){
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(NetHelper.BASE_URL + "user/findRevison?type=android")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        System.out.println("版本更新：" + result);
                        try {
                            JsonParser parser = new JsonParser();
                            JsonObject obj = parser.parse(result).getAsJsonObject();
                            // Any parse error here, including a missing data object, lands in the
                            // catch and reports fail.
                            UpgradeBo upgradeBo = new Gson().fromJson(obj.getAsJsonObject("data"), UpgradeBo.class);
                            // The server has no newer build, so the caller just continues.
                            if (AppUtils.getAppVersionCode() >= upgradeBo.getNewVersionNum()) {
                                upgradeListener.isNew();
                                return null;
                            }
                            // Forced when the server flags isMust or the installed version is
                            // below mustVersionNum; e.g. installed 3, must 4, new 6 gives a prompt
                            // whose force listener finishes the host activity.
                            if (upgradeBo.getIsMust() == 1 || AppUtils.getAppVersionCode() < upgradeBo.getMustVersionNum()) {
                                builder.setForceUpdateListener(()->forceUpdate());
                                return crateUIData(upgradeBo);
                            }
                            // A version the user already skipped counts as a cancel; e.g. after
                            // cancelling version 7 once, later checks that still offer 7 go
                            // straight to onCancelClick.
                            if(SharedValueUtils.INSTANCE.getInt("skip_current_version",0) == upgradeBo.getNewVersionNum()){
                                upgradeListener.onCancelClick();
                                return null;
                            }else if(AppUtils.getAppVersionCode() < upgradeBo.getNewVersionNum()){
                                currentVersion = upgradeBo.getNewVersionNum();
                                return crateUIData(upgradeBo);
                            }
                            upgradeListener.isNew();
                        } catch (Exception e) {
                            L.e(e.getMessage());
                            upgradeListener.fail();
                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        L.e("版本更新：" + message);
                        upgradeListener.fail();
                    }
                });
        // Remembers the offered version, then lets the caller continue as if no upgrade were
        // needed.
        builder.setOnCancelListener(()->{
            SharedValueUtils.INSTANCE.putAny("skip_current_version",currentVersion);
            upgradeListener.onCancelClick();
        });
        builder.setForceRedownload(true);
        builder.setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/XiaoBoShi/download/");
        builder.excuteMission(context);
    }

    final UIData crateUIData(UpgradeBo upgradeBo) {
        UIData uiData = UIData.create();
        uiData.setTitle(upgradeBo.getTitle());
        uiData.setDownloadUrl(upgradeBo.getUrl());
        uiData.setContent(upgradeBo.getContent());
        return uiData;
    }

    final void forceUpdate(){
        ((Activity)context).finish();
    }
}
