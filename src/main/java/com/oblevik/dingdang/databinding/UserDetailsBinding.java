package com.oblevik.dingdang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.bo.ClasssImBo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class UserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLl;

  @Bindable
  protected ClasssImBo mData;

  protected UserDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView head, TextView phone, LinearLayout phoneLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.phone = phone;
    this.phoneLl = phoneLl;
  }

  public abstract void setData(@Nullable ClasssImBo Data);

  @Nullable
  public ClasssImBo getData() {
    return mData;
  }

  @NonNull
  public static UserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserDetailsBinding>inflate(inflater, R.layout.user_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserDetailsBinding>inflate(inflater, R.layout.user_details, null, false, bindingComponent);
  }

  public static UserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserDetailsBinding)bind(bindingComponent, view, R.layout.user_details);
  }
}
