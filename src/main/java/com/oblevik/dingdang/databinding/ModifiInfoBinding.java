/*
 * Exposes the modifi_info layout's views as typed final fields and holds one bound UserBo, which
 * concrete subclasses receive through setData. Static factories inflate the layout or wrap an
 * existing view through DataBindingUtil. DataBindingUtil builds the concrete subclass, which
 * passes the located views to the protected constructor. The UserBo lives in mData and is read
 * back by getData.
 */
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.acc.bo.UserBo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralvotro.libviews.ForwardItemView;

public abstract class ModifiInfoBinding extends ViewDataBinding {
  @NonNull
  public final ForwardItemView accType;

  @NonNull
  public final ForwardItemView bindPhone;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final RelativeLayout modifiHead;

  @NonNull
  public final TextView modifiTv;

  @NonNull
  public final ForwardItemView nickname;

  @NonNull
  public final ForwardItemView school;

  @Bindable
  protected UserBo mData;

  /**
   * mData is not a constructor argument, so a new binding starts with no data; views are passed by
   * position, and several share the ForwardItemView type.
   */
  protected ModifiInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ForwardItemView accType, ForwardItemView bindPhone,
      QMUIRadiusImageView head, RelativeLayout modifiHead, TextView modifiTv,
      ForwardItemView nickname, ForwardItemView school) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accType = accType;
    this.bindPhone = bindPhone;
    this.head = head;
    this.modifiHead = modifiHead;
    this.modifiTv = modifiTv;
    this.nickname = nickname;
    this.school = school;
  }

  /**
   * Implemented by the concrete subclass; null is an accepted argument.
   */
  public abstract void setData(@Nullable UserBo data);

  @Nullable
  public UserBo getData() {
    // Returns whatever was last stored in mData, or null if nothing has been set.
    return mData;
  }

  @NonNull
  public static ModifiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Uses the supplied component; with attachToRoot false, root only supplies layout params.
    return DataBindingUtil.<ModifiInfoBinding>inflate(inflater, R.layout.modifi_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent, leaving the caller to attach getRoot().
    return DataBindingUtil.<ModifiInfoBinding>inflate(inflater, R.layout.modifi_info, null, false, bindingComponent);
  }

  public static ModifiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModifiInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (ModifiInfoBinding)bind(bindingComponent, view, R.layout.modifi_info);
  }
}
