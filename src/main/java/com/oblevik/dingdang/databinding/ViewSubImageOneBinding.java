/*
 * Entry point for view_sub_image_one: inflate overloads create the view tree and its binding, and
 * bind overloads attach a binding to a view that already exists. Overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent(). DataBindingUtil resolves the concrete class from
 * R.layout.view_sub_image_one.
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
 * Binding for view_sub_image_one; callers find its image view by id.
 */
public abstract class ViewSubImageOneBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields because the layout has nothing observable.
   */
  protected ViewSubImageOneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSubImageOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubImageOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies the
    // layout params.
    return DataBindingUtil.<ViewSubImageOneBinding>inflate(inflater, R.layout.view_sub_image_one, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root's layout params are not resolved, and the view is not attached
    // anywhere.
    return DataBindingUtil.<ViewSubImageOneBinding>inflate(inflater, R.layout.view_sub_image_one, null, false, component);
  }

  public static ViewSubImageOneBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSubImageOneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of view_sub_image_one, or DataBindingUtil cannot match it to
    // this binding.
    return (ViewSubImageOneBinding)bind(component, view, R.layout.view_sub_image_one);
  }
}
