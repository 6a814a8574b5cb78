/*
 * Binding type for the placeholder_state_no_net layout. Callers inflate it through DataBindingUtil
 * to get new views with a binding, or bind a view already inflated from it; each overload lacking
 * a component forwards with DataBindingUtil's default.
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

public abstract class PlaceholderStateNoNetBinding extends ViewDataBinding {
  protected PlaceholderStateNoNetBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  @NonNull
  public static PlaceholderStateNoNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaceholderStateNoNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new tree joins root; the cast relies on this layout id
    // mapping to a subclass of this type.
    return (PlaceholderStateNoNetBinding)DataBindingUtil.inflate(inflater, R.layout.placeholder_state_no_net, root, attachToRoot, bindingComponent);
  }

  public static PlaceholderStateNoNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlaceholderStateNoNetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view instead of inflating a new tree.
    return (PlaceholderStateNoNetBinding)bind(bindingComponent, view, R.layout.placeholder_state_no_net);
  }
}
