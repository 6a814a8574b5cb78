/*
 * Binding type for the search_fragment layout. The inflate methods create the view tree and
 * binding via DataBindingUtil, and the bind methods attach a binding to a view already inflated
 * from this layout; overloads missing a component use DataBindingUtil's default.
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

public abstract class SearchFragmentBinding extends ViewDataBinding {
  protected SearchFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Root supplies layout params and becomes the parent only when attachToRoot is true; the cast
    // holds because this layout's binding extends this type.
    return (SearchFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.search_fragment, root, attachToRoot, bindingComponent);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchFragmentBinding)bind(bindingComponent, view, R.layout.search_fragment);
  }
}
