/*
 * Binding type for the list_popup_window_item layout. inflate creates a fresh view tree and
 * binding through DataBindingUtil, while bind attaches a binding to an already inflated view; the
 * overloads without a component fill in DataBindingUtil's default one before forwarding.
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

public abstract class ListPopupWindowItemBinding extends ViewDataBinding {
  protected ListPopupWindowItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  @NonNull
  public static ListPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ListPopupWindowItemBinding)DataBindingUtil.inflate(inflater, R.layout.list_popup_window_item, root, attachToRoot, bindingComponent);
  }

  public static ListPopupWindowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListPopupWindowItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding picks the binding class from the layout id and this view; the cast relies on
    // that class extending this one, as ListPopupWindowItemBindingImpl does.
    return (ListPopupWindowItemBinding)bind(bindingComponent, view, R.layout.list_popup_window_item);
  }
}
