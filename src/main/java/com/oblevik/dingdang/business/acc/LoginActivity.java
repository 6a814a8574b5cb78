/*
 * Phone-number entry screen for logging in, or for changing the number when started with type
 * "modifi_phone". The submit button is enabled only for an 11-digit number matching 1[3-9]
 * followed by nine digits, and pressing it opens VcodeFragment with the trimmed number and the
 * mode flag. A clear button wipes the field and is shown only while the field holds text.
 */
package com.oblevik.dingdang.business.acc;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.vcode.VcodeFragment;
import com.oblevik.dingdang.databinding.LoginBinding;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libutils.Validator;

import org.jetbrains.annotations.Nullable;

public class LoginActivity extends BaseFragmentActivity{
    /**
     * Set to the most recently created LoginActivity, and cleared when that one is destroyed.
     */
    public static LoginActivity instance;
    private LoginBinding binding;
    /**
     * True when the intent asks for the phone-change flow; passed on as the boolean "type" extra.
     */
    private boolean isModifiPhone = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if (getIntent().hasExtra("type") && TextUtils.equals("modifi_phone", getIntent().getStringExtra("type"))) {
            isModifiPhone = true;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.login);
        binding.btn.setOnClickListener(view -> {
            Bundle extras = new Bundle();
            extras.putString("acc",binding.phoneEt.getText().toString().trim());
            extras.putBoolean("type",isModifiPhone);
            BaseFragmentActivity.Companion.go(this, VcodeFragment.class,extras);
        });

        binding.del.setOnClickListener(view -> {
            binding.phoneEt.setText("");
            binding.btn.setEnabled(false);
        });

        binding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.del.setVisibility(binding.phoneEt.getText().toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Example: "13812345678" has 11 characters and matches, enabling the button;
                // "12812345678" fails because its second digit must be 3-9.
                binding.btn.setEnabled(binding.phoneEt.getText().toString().length() == 11 &&
                        Validator.validate("1[3-9]\\d{9}", binding.phoneEt.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts disabled and hidden because the watcher runs only after a text change.
        binding.btn.setEnabled(false);
        binding.del.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only if no newer LoginActivity has replaced it, so that one stays
        // reachable.
        if (instance == this) instance = null;
    }
}
