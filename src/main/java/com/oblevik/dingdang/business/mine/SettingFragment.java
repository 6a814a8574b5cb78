/*
 * Settings screen whose rows open the about page, check for an app upgrade, log out, start a
 * phone-number change, or clear the image cache. onCreateView inflates the binding, creates
 * glideCacheUtil, and then calls initWidget, which attaches this fragment as the click listener
 * and shows the current cache size. onClick routes each row by view id. The upgrade, logout and
 * cache actions show a progress dialog, and their callbacks close it again; onStop also closes it.
 */
package com.oblevik.dingdang.business.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.App;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.acc.AccUtil;
import com.oblevik.dingdang.business.acc.LoginActivity;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.prepare.DownloadUtils;
import com.oblevik.dingdang.business.prepare.UpgradeListener;
import com.oblevik.dingdang.databinding.SettingBinding;
import com.oblevik.dingdang.utils.GlideCacheUtil;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libutils.SharedValueUtils;
import com.ralvotro.libutils.T;

import org.jetbrains.annotations.NotNull;

public class SettingFragment extends BaseFragment {
	/**
	 * Value put under the "type" extra when LoginActivity is opened from the change-phone row.
	 */
	public static final String MODIFI_PHONE = "modifi_phone";//修改手机号类型
	private SettingBinding binding;

	@Override
	public void onClick(@NotNull View v) {
		super.onClick(v);
		// Ids that match no case do nothing beyond the base class handling in super.onClick.
		switch (v.getId()) {
			case R.id.about://关于我们&意见反馈
				BaseFragmentActivity.Companion.go(getContext(), ContactUsFragment.class);
				break;
			case R.id.upload_app://版本更新
				// Every listener callback overridden here dismisses this dialog, so a cancel, an
				// "already newest" result or a failure all close it.
				showProgressDialog();
				DownloadUtils downloadUtils = new DownloadUtils(getContext(),new UpgradeListener() {
					@Override
					public void onCancelClick() {
						dismissDialog();
					}

					@Override
					public void isNew() {
						T.showShort("已经是最新的版本啦！");
						dismissDialog();
					}
					@Override
					public void fail() {
						T.showShort("检查更新失败，请重试");
						dismissDialog();
					}
				});
				downloadUtils.download();
				break;
			case R.id.btn://退出登录
				showProgressDialog();
				// Logout first resets the static class and unread state held in HomePageActivity
				// and removes the token, and only then calls exitAcc.
				HomePageActivity.alwaysParent = true;
				HomePageActivity.classsIds.clear();
				HomePageActivity.classsBoList.clear();
				HomePageActivity.unreadIm = 0;
				HomePageActivity.unreadMsg = 0;
				SharedValueUtils.INSTANCE.removeValue("token");
				new AccUtil(getContext(),new AccUtil.LoginOutInterface() {
					@Override
					public void success() {
						// AccUtil reads the stored user to delete the push alias, so it goes only now
						SharedValueUtils.INSTANCE.removeValue("save_bo_user");
						dismissDialog();
						Intent intent = new Intent(App.getInstance(), LoginActivity.class);
						// NEW_TASK is needed because the activity starts from the application
						// context, and CLEAR_TASK drops the existing task so Back cannot return to
						// logged-in screens.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						App.getInstance().startActivity(intent);
						finish();
					}

					@Override
					public void faild() {
						// On failure the stored user is removed too, but the process exits instead
						// of opening the login screen.
						SharedValueUtils.INSTANCE.removeValue("save_bo_user");
						dismissDialog();
						System.exit(0);
					}
				}).exitAcc();
				break;
			case R.id.modifi_phone_num://修改手机号
				Intent intent = new Intent(getContext(), LoginActivity.class);
				intent.putExtra("type", MODIFI_PHONE);
				startActivity(intent);
				break;
			case R.id.scavenging_caching://清除缓存
				// clearImageAllCache drives the dialog through onStart and onFinish; when it
				// finishes, the row text is refreshed with the recomputed cache size.
				glideCacheUtil.clearImageAllCache(getContext(),new GlideCacheUtil.DelCacheInterface() {
					@Override
					public void onStart() {
						showProgressDialog();
					}

					@Override
					public void onFinish() {
						dismissDialog();
						T.showShort("清除完毕");
						binding.scavengingCaching.setRightText(glideCacheUtil.getCacheSize(getContext()));
					}
				});
				break;
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment's container attaches the returned root view.
		binding = DataBindingUtil.inflate(inflater, R.layout.setting, container, false);
		//清除缓存
		glideCacheUtil = new GlideCacheUtil();
		initWidget();
		return binding.getRoot();
	}

	private GlideCacheUtil glideCacheUtil;

	private void initWidget() {
		binding.about.setOnClickListener(this);
		binding.btn.setOnClickListener(this);
		binding.uploadApp.setOnClickListener(this);
		binding.modifiPhoneNum.setOnClickListener(this);
		binding.scavengingCaching.setOnClickListener(this);
		binding.scavengingCaching.setRightText(glideCacheUtil.getCacheSize(getContext()));
	}

	@Override
	public void onStop() {
		super.onStop();
		// Closes any dialog left open by a request that is still pending, so it does not outlive
		// the visible screen.
		dismissDialog();
	}

}
