package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.TitleView;
import com.ralvotro.libviews.VerificationView;

public abstract class VerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final VerificationView vcode;

  protected VerificationCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, TextView phoneNum, TextView resend, TextView tips,
      TitleView titleView, VerificationView vcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.phoneNum = phoneNum;
    this.resend = resend;
    this.tips = tips;
    this.titleView = titleView;
    this.vcode = vcode;
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VerificationCodeBinding>inflate(inflater, R.layout.verification_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VerificationCodeBinding>inflate(inflater, R.layout.verification_code, null, false, bindingComponent);
  }

  public static VerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VerificationCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (VerificationCodeBinding)bind(bindingComponent, view, R.layout.verification_code);
  }
}
