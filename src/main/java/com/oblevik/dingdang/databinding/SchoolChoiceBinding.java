/*
 * Gives typed access to the views of the school_choice layout, including a nested
 * ViewSearchBinding for its search include. The static inflate overloads end in
 * DataBindingUtil.inflate with R.layout.school_choice, and the bind overloads end in
 * ViewDataBinding.bind. Both use the default component when none is passed. The constructor only
 * stores the views a subclass found and registers search as contained.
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
import com.ralvotro.libbase.test.PlaceholderView;
import com.ralvotro.libviews.TitleView;

public abstract class SchoolChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView location;

  @NonNull
  public final PlaceholderView placeholderView;

  /**
   * Binding of the included view_search layout; its views are reached through its own fields.
   */
  @NonNull
  public final ViewSearchBinding search;

  @NonNull
  public final TitleView titleView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  protected SchoolChoiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView location, PlaceholderView placeholderView,
      ViewSearchBinding search, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.location = location;
    this.placeholderView = placeholderView;
    this.search = search;
    // Makes this binding the container of search, so rebinds that search requests route through
    // here.
    setContainedBinding(this.search);
    this.titleView = titleView;
  }

  @NonNull
  public static SchoolChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Not attached to any parent; the caller must add getRoot() itself.
    return DataBindingUtil.<SchoolChoiceBinding>inflate(inflater, R.layout.school_choice, null, false, component);
  }

  @NonNull
  public static SchoolChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root gives layout parameters; attachToRoot decides whether the views are also added to it.
    return DataBindingUtil.<SchoolChoiceBinding>inflate(inflater, R.layout.school_choice, root, attachToRoot, component);
  }

  public static SchoolChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolChoiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a school_choice layout; the cast narrows the general return type.
    return (SchoolChoiceBinding)bind(component, view, R.layout.school_choice);
  }
}
