/*
 * Typed handle for the view_msg_image_any layout; it exposes four of the layout's views as public
 * fields and holds the MsgBo the layout shows. The concrete subclass fills the fields from its
 * view lookup in the constructor and implements setData, which stores mData and schedules a
 * rebind. getData returns whatever was last stored. The inflate overloads without a parent create
 * a detached tree, which the caller must add to a container.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.msg.bo.MsgBo;

/**
 * Binding for view_msg_image_any: one message. fl takes the image sub-layout; the content text is
 * set by the caller.
 */
public abstract class ViewMsgImageAnyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout llUnread;

  @NonNull
  public final TextView newMsg;

  @NonNull
  public final TextView title;

  @Bindable
  protected MsgBo mData;

  protected ViewMsgImageAnyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, LinearLayout llUnread, TextView newMsg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.llUnread = llUnread;
    this.newMsg = newMsg;
    this.title = title;
  }

  /**
   * Implementations store the value and request a rebind; null is allowed and renders empty texts
   * and zero counts.
   */
  public abstract void setData(@Nullable MsgBo data);

  @Nullable
  public MsgBo getData() {
    return mData;
  }

  @NonNull
  public static ViewMsgImageAnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMsgImageAnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewMsgImageAnyBinding>inflate(inflater, R.layout.view_msg_image_any, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMsgImageAnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMsgImageAnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent with attachToRoot false means no parent layout params are applied, and
    // the root is returned unattached.
    return DataBindingUtil.<ViewMsgImageAnyBinding>inflate(inflater, R.layout.view_msg_image_any, null, false, component);
  }

  public static ViewMsgImageAnyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMsgImageAnyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewMsgImageAnyBinding)bind(component, view, R.layout.view_msg_image_any);
  }
}
