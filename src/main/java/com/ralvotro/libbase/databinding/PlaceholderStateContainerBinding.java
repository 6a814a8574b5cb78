/*
 * Binding type for the placeholder_state_container layout. Static inflate methods create both the
 * views and the binding via DataBindingUtil; static bind methods attach a binding to views already
 * inflated from this layout. Overloads without a component use DataBindingUtil's default.
 */
package com.ralvotro.libbase.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvotro.libbase.R;

public abstract class PlaceholderStateContainerBinding extends ViewDataBinding {
  /**
   * Protected so only subclasses can be built; each chooses localFieldCount, which
   * PlaceholderStateContainerBindingImpl sets to 0.
   */
  protected PlaceholderStateContainerBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  @NonNull
  public static PlaceholderStateContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaceholderStateContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (PlaceholderStateContainerBinding)DataBindingUtil.inflate(inflater, R.layout.placeholder_state_container, root, attachToRoot, bindingComponent);
  }

  public static PlaceholderStateContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlaceholderStateContainerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to build for this view.
    return (PlaceholderStateContainerBinding)bind(bindingComponent, view, R.layout.placeholder_state_container);
  }
}
