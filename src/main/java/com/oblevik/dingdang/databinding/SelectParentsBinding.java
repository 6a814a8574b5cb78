/*
 * Gives typed access to the views of the select_parents layout, with two nested bindings: all, an
 * ItemSelectParentsGroupBinding, and search, a ViewSearchBinding. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.select_parents, and the bind overloads end in
 * ViewDataBinding.bind. Both use the default component when none is passed. The constructor stores
 * the views supplied by a subclass and registers both includes as contained bindings.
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
import android.widget.ExpandableListView;

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.TitleView;

public abstract class SelectParentsBinding extends ViewDataBinding {
  /**
   * A whole included binding rather than a single view; its own fields reach the views inside.
   */
  @NonNull
  public final ItemSelectParentsGroupBinding all;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final ViewSearchBinding search;

  @NonNull
  public final TitleView titleView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  protected SelectParentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemSelectParentsGroupBinding all, ExpandableListView elv,
      ViewSearchBinding search, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    // Each include is registered right after its field is set, which makes this binding its
    // container so its rebinds route through here.
    setContainedBinding(this.all);
    this.elv = elv;
    this.search = search;
    setContainedBinding(this.search);
    this.titleView = titleView;
  }

  @NonNull
  public static SelectParentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Not attached; the caller must add getRoot() to a parent.
    return DataBindingUtil.<SelectParentsBinding>inflate(inflater, R.layout.select_parents, null, false, component);
  }

  @NonNull
  public static SelectParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root gives layout parameters; attachToRoot decides whether the views are also added to it.
    return DataBindingUtil.<SelectParentsBinding>inflate(inflater, R.layout.select_parents, root, attachToRoot, component);
  }

  public static SelectParentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectParentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast narrows the general return type; view must be the root of a select_parents layout.
    return (SelectParentsBinding)bind(component, view, R.layout.select_parents);
  }
}
