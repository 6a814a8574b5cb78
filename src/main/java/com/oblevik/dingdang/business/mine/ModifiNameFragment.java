/*
 * Lets the user change their nickname. The title bar's right button checks the text, and reqTask
 * sends it through AccApi.updateUserName under a progress dialog. On success, reLogin fetches the
 * user again, saves its JSON and token, and closes the screen.
 */
package com.oblevik.dingdang.business.mine;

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
import com.oblevik.dingdang.databinding.ModifiNameBinding;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.SharedValueUtils;
import com.ralvotro.libutils.T;

import org.jetbrains.annotations.NotNull;

public class ModifiNameFragment extends BaseFragment {

    private ModifiNameBinding binding;

    @Override
    public void onClick(@NotNull View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_right_fl:
                // The text is trimmed only for this check. "   " is rejected, but " abc " is sent
                // with its spaces, because reqTask reads getContent untrimmed.
                if (binding.modifiEt.getContent().trim().length() <= 0) {
                    T.showShort("不能设置为空");
                    return;
                }
                reqTask();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.modifi_name, container, false);
        binding.titleView.setRightOnClickListener(this);
        // Prefills the field with the current nickname and moves the cursor to its end. getUserBo
        // is dereferenced without a null check, so a stored user must exist when this screen
        // opens.
        binding.modifiEt.setText(App.getInstance().getUserBo().getNickName());
        binding.modifiEt.getEditText().setSelection(binding.modifiEt.getLength());
        return binding.getRoot();
    }

    /**
     * The dialog opened here is closed in onFail, or in reLogin once the refreshed user has come
     * back or no token is stored.
     */
    private void reqTask() {
        showProgressDialog();
        AccApi.updateUserName(binding.modifiEt.getContent(), new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes res) {
                T.showShort(res.getMessage());
                reLogin();
            }

            @Override
            public void onFail(String error, Throwable e) {
                dismissDialog();
                T.showShort(error);
            }
        });
    }

    /**
     * Refreshes the stored user after a rename, but only when a non-empty token is saved.
     */
    private void reLogin() {
        if (SharedValueUtils.INSTANCE.getString("token", "").length() > 0) {
            AccApi.getUserInfo(new CallBack<BaseRes<UserBo>>() {
                @Override
                public void onSuccess(BaseRes<UserBo> res) {
                    dismissDialog();
                    // With data, the saved JSON and token are replaced and the screen finishes.
                    // Without data, the dialog is already closed but the screen stays open.
                    if (res.getData() != null) {
                        SharedValueUtils.INSTANCE.putAny("save_bo_user"
                                , new Gson().toJson(res.getData()));
                        SharedValueUtils.INSTANCE.putAny("token"
                                , res.getData().getToken());

                        finish();
                    }
                }

                @Override
                public void onFail(String error, Throwable e) {
                    dismissDialog();
                    T.showShort(error);
                }
            });
        } else {
            dismissDialog();
        }
    }
}
