/*
 * Shows subjects in a seven-column grid, and when its arguments contain a type key it acts as a
 * picker that returns the chosen subjects to the caller.
 */
package com.oblevik.dingdang.business.classs.detail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.insert.SpaceItemDecoration;
import com.oblevik.dingdang.business.subject.NewSubjectAdapter;
import com.oblevik.dingdang.databinding.SubjectInClasssDetailsBinding;
import com.ralvotro.libbase.BaseFragment;

public class SubjectInClasssDetailsFragment extends BaseFragment {
    private SubjectInClasssDetailsBinding binding;
    private NewSubjectAdapter newSubjectAdapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.subject_in_classs_details,container,false);
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(),7));
        // The spacing decoration is given the same column count, 7, as the grid layout manager.
        binding.rv.addItemDecoration(new SpaceItemDecoration(8,7));
        if(getArguments() != null&&getArguments().containsKey("type")) {
            // In picker mode the right button returns the adapter's subject string under the
            // content extra with RESULT_OK and closes; newSubjectAdapter is assigned just below,
            // before any tap can read it.
            binding.titleView.setRightText("确定");
            binding.titleView.setRightOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("content",newSubjectAdapter.getSubjectString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
            newSubjectAdapter = new NewSubjectAdapter(getContext());
        }else{
            // Without a type argument the adapter is built with false, and no confirm button is
            // added.
            newSubjectAdapter = new NewSubjectAdapter(getContext(),false);
        }


        binding.rv.setAdapter(newSubjectAdapter);
        return binding.getRoot();
    }
}
