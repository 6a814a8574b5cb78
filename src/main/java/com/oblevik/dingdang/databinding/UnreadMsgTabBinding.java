package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblevik.dingdang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UnreadMsgTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MagicIndicator ind;

  @NonNull
  public final ViewPager vp;

  protected UnreadMsgTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, MagicIndicator ind, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ind = ind;
    this.vp = vp;
  }

  @NonNull
  public static UnreadMsgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnreadMsgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UnreadMsgTabBinding>inflate(inflater, R.layout.unread_msg_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UnreadMsgTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnreadMsgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UnreadMsgTabBinding>inflate(inflater, R.layout.unread_msg_tab, null, false, bindingComponent);
  }

  public static UnreadMsgTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UnreadMsgTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UnreadMsgTabBinding)bind(bindingComponent, view, R.layout.unread_msg_tab);
  }
}
