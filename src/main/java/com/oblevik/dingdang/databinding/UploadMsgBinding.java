package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.EditTextCount;
import com.ralvotro.libviews.ForwardItemView;
import com.ralvotro.libviews.MyScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UploadMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout choiceClasss;

  @NonNull
  public final EditTextCount etc;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final FrameLayout flWarring;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final MagicIndicator ind;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView names;

  @NonNull
  public final TextView num;

  @NonNull
  public final Switch open;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final ForwardItemView selectSubject;

  @NonNull
  public final Switch warring;

  protected UploadMsgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Button btn, LinearLayout choiceClasss,
      EditTextCount etc, FrameLayout flOpen, FrameLayout flWarring, RecyclerView images,
      MagicIndicator ind, TextView leftTv, TextView names, TextView num, Switch open,
      MyScrollView scrollView, ForwardItemView selectSubject, Switch warring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btn = btn;
    this.choiceClasss = choiceClasss;
    this.etc = etc;
    this.flOpen = flOpen;
    this.flWarring = flWarring;
    this.images = images;
    this.ind = ind;
    this.leftTv = leftTv;
    this.names = names;
    this.num = num;
    this.open = open;
    this.scrollView = scrollView;
    this.selectSubject = selectSubject;
    this.warring = warring;
  }

  @NonNull
  public static UploadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UploadMsgBinding>inflate(inflater, R.layout.upload_msg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UploadMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UploadMsgBinding>inflate(inflater, R.layout.upload_msg, null, false, bindingComponent);
  }

  public static UploadMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UploadMsgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UploadMsgBinding)bind(bindingComponent, view, R.layout.upload_msg);
  }
}
