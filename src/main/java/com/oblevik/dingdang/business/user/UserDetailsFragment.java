/*
 * Shows a single ClasssImBo record, read from the fragment arguments under key "bo", through the
 * user_details data-binding layout. Tapping the phone row opens a two-button dialog that shows the
 * record's mobile number. The cancel action only closes the dialog, while the call action closes
 * it and hands the number to PhoneTool.
 */
package com.oblevik.dingdang.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.bo.ClasssImBo;
import com.oblevik.dingdang.databinding.UserDetailsBinding;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libutils.PhoneTool;

public class UserDetailsFragment extends BaseFragment {
    private ClasssImBo bo;
    private UserDetailsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so bo is always set before binding.setData and the
        // click handler read it.
        bo = (ClasssImBo) getArguments().getSerializable("bo");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.user_details, container, false);
        binding.setData(bo);
        // The listener reads bo.getMobile() at tap time, so the dialog shows the number held by bo
        // at that moment.
        binding.phoneLl.setOnClickListener(v -> {
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("联系家长")
                    .setMessage(bo.getMobile())
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("拨打", (dialog, index) -> {
                        dialog.dismiss();
                        PhoneTool.INSTANCE.callPhone(getActivity(), bo.getMobile());
                    })
                    .create()
                    .show();
        });
        return binding.getRoot();
    }
}
