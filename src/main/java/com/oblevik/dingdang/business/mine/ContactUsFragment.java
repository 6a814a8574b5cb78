/*
 * Shows a static contact page. The fragment inflates the contact_us layout through data binding
 * and returns its root, and it attaches no listeners or data.
 */
package com.oblevik.dingdang.business.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.databinding.ContactUsBinding;
import com.ralvotro.libbase.BaseFragment;

public class ContactUsFragment extends BaseFragment {

    /**
     * Holds the generated binding so its views stay reachable after inflation. It is reassigned on
     * every onCreateView.
     */
    private ContactUsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.contact_us, container, false);

        return binding.getRoot();
    }
}
