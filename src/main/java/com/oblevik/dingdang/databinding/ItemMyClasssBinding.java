/*
 * Gives typed access to the item_my_classs layout, which exposes one TextView, classsName, and
 * declares no bindable variables. The caller sets that view's text itself. All inflate and bind
 * overloads resolve R.layout.item_my_classs through DataBindingUtil or ViewDataBinding.bind.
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
import android.widget.TextView;

import com.oblevik.dingdang.R;

public abstract class ItemMyClasssBinding extends ViewDataBinding {
  @NonNull
  public final TextView classsName;

  /**
   * The subclass finds classsName and passes it in already cast. ItemMyClasssBindingImpl passes 0
   * local fields.
   */
  protected ItemMyClasssBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView classsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classsName = classsName;
  }

  @NonNull
  public static ItemMyClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params and does not become the parent.
    return DataBindingUtil.<ItemMyClasssBinding>inflate(inflater, R.layout.item_my_classs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyClasssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no layout params from a container.
    return DataBindingUtil.<ItemMyClasssBinding>inflate(inflater, R.layout.item_my_classs, null, false, component);
  }

  public static ItemMyClasssBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyClasssBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from item_my_classs, cast to this type.
    return (ItemMyClasssBinding)bind(component, view, R.layout.item_my_classs);
  }
}
