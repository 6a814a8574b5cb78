/*
 * Exposes the four views of item_select_parents_group that carry ids, plus static factories that
 * create or attach the binding. The shorter inflate and bind overloads supply DataBindingUtil's
 * default component, and the inflater-only ones also a null parent with no attach, before handing
 * off to the full overload.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.dingdang.R;

/**
 * Binding for item_select_parents_group: a class row (also the 全选 row) with its check mark and
 * expand arrow.
 */
public abstract class ItemSelectParentsGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ck;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  /**
   * Parameters follow the field names in alphabetical order, not the slot order used when mapping,
   * so the subclass has to pass each view in this parameter order.
   */
  protected ItemSelectParentsGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ck, ImageView indicator, TextView name, TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ck = ck;
    this.indicator = indicator;
    this.name = name;
    this.num = num;
  }

  @NonNull
  public static ItemSelectParentsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectParentsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemSelectParentsGroupBinding>inflate(inflater, R.layout.item_select_parents_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectParentsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, no container supplies layout parameters for the root view.
   */
  @NonNull
  public static ItemSelectParentsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemSelectParentsGroupBinding>inflate(inflater, R.layout.item_select_parents_group, null, false, component);
  }

  public static ItemSelectParentsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_select_parents_group; a view that already has a
   * binding returns that existing binding.
   */
  public static ItemSelectParentsGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemSelectParentsGroupBinding)bind(component, view, R.layout.item_select_parents_group);
  }
}
