/*
 * Typed handle for view_sub_image_few with no view fields and no variables, so it serves only to
 * inflate the layout or to wrap one that is already inflated. Overloads without a component
 * forward with DataBindingUtil's default component. Parented forms add the root to the parent only
 * when attachToRoot is true, and parentless forms return a detached root.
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
 * Binding for view_sub_image_few; callers find image1..image4 by id.
 */
public abstract class ViewSubImageFewBinding extends ViewDataBinding {
  /**
   * localFieldCount tells the base class how many observable fields to track; it is passed through
   * as given.
   */
  protected ViewSubImageFewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSubImageFewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubImageFewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewSubImageFewBinding>inflate(inflater, R.layout.view_sub_image_few, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubImageFewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubImageFewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false: the root is returned detached and the caller must add it
    // to a container.
    return DataBindingUtil.<ViewSubImageFewBinding>inflate(inflater, R.layout.view_sub_image_few, null, false, component);
  }

  public static ViewSubImageFewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSubImageFewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view and narrows the base bind result to this type.
    return (ViewSubImageFewBinding)bind(component, view, R.layout.view_sub_image_few);
  }
}
