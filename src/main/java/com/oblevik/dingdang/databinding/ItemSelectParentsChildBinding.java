/*
 * Gives typed access to the three views that item_select_parents_child marks with ids, plus static
 * factories that create or attach such a binding. The inflate overloads that omit arguments fill
 * in DataBindingUtil's default component, and the inflater-only forms also a null, unattached
 * parent, before all reach DataBindingUtil.inflate with this layout. The bind overloads end in the
 * base bind for a view that is already inflated.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for item_select_parents_child: one parent with a check mark.
 */
public abstract class ItemSelectParentsChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ck;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView name;

  /**
   * Stores the views the subclass located by id; the base constructor receives the root and the
   * number of observed fields the subclass tracks.
   */
  protected ItemSelectParentsChildBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ck, QMUIRadiusImageView head, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ck = ck;
    this.head = head;
    this.name = name;
  }

  @NonNull
  public static ItemSelectParentsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static ItemSelectParentsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemSelectParentsChildBinding>inflate(inflater, R.layout.item_select_parents_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectParentsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectParentsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemSelectParentsChildBinding>inflate(inflater, R.layout.item_select_parents_child, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; a view that already has a
   * binding returns that existing binding.
   */
  public static ItemSelectParentsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectParentsChildBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemSelectParentsChildBinding)bind(component, view, R.layout.item_select_parents_child);
  }
}
