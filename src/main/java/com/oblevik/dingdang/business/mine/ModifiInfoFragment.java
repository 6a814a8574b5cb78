/*
 * Edits the user's profile: avatar, nickname and school. A tap on the avatar row starts a
 * single-photo picker. onActivityResult hands the chosen path to QiniuUtil, which compresses and
 * uploads it and reports each stage back, and the uploaded result is sent to
 * AccApi.updateUserHead. On success, reLogin fetches the user again and stores its JSON and token
 * in SharedValueUtils, and a RefClasssListBo event is posted. The nickname and school rows open
 * their own fragments, and onResume refills all rows from App's user.
 */
package com.oblevik.dingdang.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.oblevik.dingdang.App;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.acc.AccApi;
import com.oblevik.dingdang.business.acc.bo.UserBo;
import com.oblevik.dingdang.business.classs.bo.RefClasssListBo;
import com.oblevik.dingdang.business.school.SchoolChoiceFragment;
import com.oblevik.dingdang.databinding.ModifiInfoBinding;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.utils.QiniuUtil;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.SharedValueUtils;
import com.ralvotro.libutils.T;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class ModifiInfoFragment extends BaseFragment {

    private ModifiInfoBinding binding;

    @Override
    public void onClick(@NotNull View v) {
        // super handles the click first, then the id picks the action. Other ids get only the base
        // handling.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.modifi_head:
                // Limited to one photo, with camera, gif and preview enabled. The result returns
                // to this fragment's onActivityResult under PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(true)
                        .start(getContext(), this, PhotoPicker.REQUEST_CODE);
                break;
            case R.id.nickname:
                BaseFragmentActivity.Companion.go(getContext(), ModifiNameFragment.class);
                break;
            case R.id.school:
                BaseFragmentActivity.Companion.go(getContext(), SchoolChoiceFragment.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册回调
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // Only the first path is used, which matches the photo count of one. An empty list
                // starts nothing.
                if (photos.size() > 0) {
                    // The listener opens the dialog in onStart and closes it in onUploadFinish and
                    // in both error callbacks. onCompressFinish only previews, and compressFile
                    // starts the chain.
                    new QiniuUtil(getContext(), photos.get(0), new QiniuUtil.UploadToQiniuListener() {
                        @Override
                        public void onStart() {
                            showProgressDialog();
                        }

                        @Override
                        public void onCompressFinish(String result) {
                            // The compressed result is shown with displayHeadImage, while the
                            // uploaded result below goes through displayHeadImageWithPrefix, the
                            // same call used for stored avatars.
                            ImageHelper.displayHeadImage(binding.head, result);
                        }

                        @Override
                        public void onCompressError(String error) {
                            dismissDialog();
                            T.showShort(error);
                        }

                        @Override
                        public void onUploadFinish(String result) {
                            dismissDialog();
                            ImageHelper.displayHeadImageWithPrefix(binding.head, result);
                            // The uploaded result, not the local compressed file, is what the
                            // server receives as the new avatar.
                            reqModifiInfo(result);
                        }

                        @Override
                        public void onUploadError(String errMsg) {
                            dismissDialog();
                            T.showShort(errMsg);
                        }
                    }).compressFile();
                }
            }
        }
    }

    /**
     * Saves the avatar on the server. On success the user reload starts, and RefClasssListBo is
     * posted right away without waiting for that reload to finish.
     */
    private void reqModifiInfo(String url) {
        AccApi.updateUserHead(url, new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes res) {
                T.showShort(res.getMessage());
                reLogin();

                //刷新班级列表
                EventBus.getDefault().post(new RefClasssListBo());
            }

            @Override
            public void onFail(String error, Throwable e) {
                dismissDialog();
                T.showShort(error);
            }
        });
    }

    /**
     * Reloads the user only when a non-empty token is stored; otherwise no request is made. On a
     * response with data, both the JSON under save_bo_user and the stored token are replaced.
     */
    private void reLogin() {
        if (SharedValueUtils.INSTANCE.getString("token", "").length() > 0) {
            AccApi.getUserInfo(new CallBack<BaseRes<UserBo>>() {
                @Override
                public void onSuccess(BaseRes<UserBo> res) {
                    // A response without data writes nothing, so the saved user and token stay as
                    // they were.
                    if (res.getData() != null) {
                        SharedValueUtils.INSTANCE.putAny("save_bo_user"
                                , new Gson().toJson(res.getData()));
                        SharedValueUtils.INSTANCE.putAny("token"
                                , res.getData().getToken());

                        dismissDialog();
                    }
                }

                @Override
                public void onFail(String error, Throwable e) {
                    dismissDialog();
                    T.showShort(error);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.modifi_info, container, false);
        binding.modifiHead.setOnClickListener(this);
        binding.nickname.setOnClickListener(this);
        binding.school.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Refills every row from App's user on each resume, so the rows reflect App's current values
     * after returning from the nickname or school screens. With no user, the rows keep their
     * previous text.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (App.getInstance().getUserBo() != null) {
            ImageHelper.displayHeadImageWithPrefix(binding.head, App.getInstance().getUserBo().getAvatar());
            binding.nickname.setRightText(App.getInstance().getUserBo().getNickName());
            binding.school.setRightText(App.getInstance().getUserBo().getSchoolName());
            binding.bindPhone.setRightText(App.getInstance().getUserBo().getMobile());
        }
    }
}
