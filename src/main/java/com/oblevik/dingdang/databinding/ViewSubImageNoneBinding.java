/*
 * Entry point for the view_sub_image_none layout: static inflate and bind overloads create a
 * binding or attach one to an existing view. DataBindingUtil picks the concrete subclass by layout
 * id. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * sibling that takes one.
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
 * Binding for view_sub_image_none, the empty image area of a message without pictures.
 */
public abstract class ViewSubImageNoneBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, as nothing in the layout is observed.
   */
  protected ViewSubImageNoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSubImageNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubImageNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent goes to the inflater even when attachToRoot is false, so the root's layout params
    // are resolved against that parent.
    return DataBindingUtil.<ViewSubImageNoneBinding>inflate(inflater, R.layout.view_sub_image_none, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubImageNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubImageNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the view comes back detached, and its root layout
    // params are not resolved against any container.
    return DataBindingUtil.<ViewSubImageNoneBinding>inflate(inflater, R.layout.view_sub_image_none, null, false, component);
  }

  public static ViewSubImageNoneBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSubImageNoneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of view_sub_image_none; the layout id tells DataBindingUtil
    // which binding to create or reuse for it.
    return (ViewSubImageNoneBinding)bind(component, view, R.layout.view_sub_image_none);
  }
}
