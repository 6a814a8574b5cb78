/*
 * Exposes no view fields, only the root, plus static factories for msg_detail. The shorter inflate
 * and bind overloads supply DataBindingUtil's default component, and the inflater-only ones a null
 * parent with no attach, before delegating to DataBindingUtil.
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
 * Binding for msg_detail, the message detail list; ListFragment inflates it and callers find its
 * views by id.
 */
public abstract class MsgDetailBinding extends ViewDataBinding {
  /**
   * Forwards the component, the root and the observed-field count to the base; there are no views
   * to store.
   */
  protected MsgDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static MsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MsgDetailBinding>inflate(inflater, R.layout.msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attach, the caller must add the returned root to a container.
   */
  @NonNull
  public static MsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MsgDetailBinding>inflate(inflater, R.layout.msg_detail, null, false, component);
  }

  public static MsgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated msg_detail; a view that already has a binding returns
   * that existing binding.
   */
  public static MsgDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MsgDetailBinding)bind(component, view, R.layout.msg_detail);
  }
}
