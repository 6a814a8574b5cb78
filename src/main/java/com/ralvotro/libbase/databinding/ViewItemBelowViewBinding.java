/*
 * Binding type for the view_item_below_view layout. inflate creates new views and a binding via
 * DataBindingUtil, and bind wraps a view already inflated from the layout; overloads without a
 * DataBindingComponent forward with DataBindingUtil's default.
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

public abstract class ViewItemBelowViewBinding extends ViewDataBinding {
  protected ViewItemBelowViewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  @NonNull
  public static ViewItemBelowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBelowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Root supplies layout params and receives the view only when attachToRoot is true; the cast
    // holds only while this layout's binding extends this type.
    return (ViewItemBelowViewBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_below_view, root, attachToRoot, bindingComponent);
  }

  public static ViewItemBelowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemBelowViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding builds the binding for an existing view from its layout id.
    return (ViewItemBelowViewBinding)bind(bindingComponent, view, R.layout.view_item_below_view);
  }
}
