/*
 * Exposes the grow layout's single PlaceholderView as a final field, with no data variable. The
 * inflate and bind overloads resolve to DataBindingUtil or the base bind with R.layout.grow. They
 * use the default DataBindingComponent when none is given.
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
import com.ralvotro.libbase.test.PlaceholderView;

public abstract class GrowBinding extends ViewDataBinding {
  @NonNull
  public final PlaceholderView placeholderView;

  /**
   * Stores the PlaceholderView the subclass located; localFieldCount goes to ViewDataBinding.
   */
  protected GrowBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      PlaceholderView placeholderView) {
    super(bindingComponent, root_, localFieldCount);
    this.placeholderView = placeholderView;
  }

  /**
   * Same as the four-argument form, using the default DataBindingComponent.
   */
  @NonNull
  public static GrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true with a non-null root adds the view to root; false leaves it detached, and
   * root only lends layout parameters.
   */
  @NonNull
  public static GrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GrowBinding>inflate(inflater, R.layout.grow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the result.
   */
  @NonNull
  public static GrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GrowBinding>inflate(inflater, R.layout.grow, null, false, bindingComponent);
  }

  public static GrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from the grow layout.
   */
  public static GrowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GrowBinding)bind(bindingComponent, view, R.layout.grow);
  }
}
