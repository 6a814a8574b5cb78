/*
 * Exposes the homepage's tab bar and pager to callers and creates the binding either from a layout
 * inflater or from an existing view. Each inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and then defers to DataBindingUtil with R.layout.homepage,
 * which supplies the concrete subclass.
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
import android.widget.LinearLayout;

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.NoScrollViewPager;

/**
 * Binding for R.layout.homepage: the page container and the bottom tab bar, no variables.
 */
public abstract class HomepageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Receives views the subclass has already found; localFieldCount is the number of observed
   * fields, which the subclass passes as 0.
   */
  protected HomepageBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      LinearLayout tabs,
      NoScrollViewPager viewPager) {
    super(bindingComponent, root_, localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return DataBindingUtil.<HomepageBinding>inflate(inflater, R.layout.homepage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so layout params on the layout's root element are dropped; the caller attaches
    // the view.
    return DataBindingUtil.<HomepageBinding>inflate(inflater, R.layout.homepage, null, false, bindingComponent);
  }

  public static HomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomepageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of an inflated R.layout.homepage.
    return (HomepageBinding)bind(bindingComponent, view, R.layout.homepage);
  }
}
