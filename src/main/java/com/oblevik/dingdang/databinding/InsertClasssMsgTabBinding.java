/*
 * Binding base for R.layout.insert_classs_msg_tab that exposes no views and no variables, only
 * ways to create it. Both inflate overloads take a parent and an attach flag; the one without a
 * component uses DataBindingUtil.getDefaultComponent().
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

public abstract class InsertClasssMsgTabBinding extends ViewDataBinding {
  /**
   * localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected InsertClasssMsgTabBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  @NonNull
  public static InsertClasssMsgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsertClasssMsgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params.
    return DataBindingUtil.<InsertClasssMsgTabBinding>inflate(inflater, R.layout.insert_classs_msg_tab, root, attachToRoot, bindingComponent);
  }

  public static InsertClasssMsgTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InsertClasssMsgTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of an inflated R.layout.insert_classs_msg_tab.
    return (InsertClasssMsgTabBinding)bind(bindingComponent, view, R.layout.insert_classs_msg_tab);
  }
}
