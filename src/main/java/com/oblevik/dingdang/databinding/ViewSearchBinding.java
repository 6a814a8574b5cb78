/*
 * Typed handle for the view_search layout; it exposes the layout's EditText as searchEt, which the
 * subclass constructor assigns once. The inflate overloads take either a parent plus attachToRoot,
 * or no parent, in which case the root comes back detached. The bind overloads wrap a view that is
 * already inflated. Every overload without a component forwards with DataBindingUtil's default
 * one.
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
import android.widget.EditText;

import com.oblevik.dingdang.R;

/**
 * Binding for view_search, a search box.
 */
public abstract class ViewSearchBinding extends ViewDataBinding {
  /**
   * Final and non-null: set from the view lookup and never reassigned, so its text and listeners
   * can be reached for the whole life of the binding.
   */
  @NonNull
  public final EditText searchEt;

  protected ViewSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEt = searchEt;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewSearchBinding>inflate(inflater, R.layout.view_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent with attachToRoot false: the caller must add the returned root to a container.
    return DataBindingUtil.<ViewSearchBinding>inflate(inflater, R.layout.view_search, null, false, component);
  }

  public static ViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewSearchBinding)bind(component, view, R.layout.view_search);
  }
}
