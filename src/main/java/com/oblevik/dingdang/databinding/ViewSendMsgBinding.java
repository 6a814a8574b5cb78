/*
 * Typed handle for view_send_msg that exposes no view fields of its own; callers work through
 * getRoot(). It offers the same inflate and bind overloads as the other layout handles. Forms
 * without a component forward with DataBindingUtil's default, parented forms honour attachToRoot,
 * and parentless forms return a detached root.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.R;

/**
 * Binding for view_send_msg, the reply box; callers find send_et and send_btn by id.
 */
public abstract class ViewSendMsgBinding extends ViewDataBinding {
  /**
   * localFieldCount is passed through unchanged; the subclass passes 0 because it observes no
   * fields.
   */
  protected ViewSendMsgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewSendMsgBinding>inflate(inflater, R.layout.view_send_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false returns the root unattached, with no layout params generated from a
    // parent.
    return DataBindingUtil.<ViewSendMsgBinding>inflate(inflater, R.layout.view_send_msg, null, false, component);
  }

  public static ViewSendMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSendMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewSendMsgBinding)bind(component, view, R.layout.view_send_msg);
  }
}
