/*
 * Base for a class member row that hands callers the row's six views to fill directly. Each static
 * inflate or bind overload without a component uses DataBindingUtil.getDefaultComponent(), then
 * defers to DataBindingUtil with R.layout.item_classs, so every path ends in the same layout.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for R.layout.item_classs, a class member row. It has no variables; the lists fill the
 * views themselves.
 */
public abstract class ItemClasssBinding extends ViewDataBinding {
  /**
   * All six views are public and final; the binding never writes to them, so all text, images and
   * checked state come from the caller.
   */
  @NonNull
  public final AppCompatCheckBox ck;

  @NonNull
  public final TextView content;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unread;

  /**
   * Parameters run in name order, not layout order; the subclass passes 0 observed fields.
   */
  protected ItemClasssBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      AppCompatCheckBox ck, TextView content, QMUIRadiusImageView head, TextView time,
      TextView title, TextView unread) {
    super(bindingComponent, root_, localFieldCount);
    this.ck = ck;
    this.content = content;
    this.head = head;
    this.time = time;
    this.title = title;
    this.unread = unread;
  }

  @NonNull
  public static ItemClasssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClasssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the row stays unattached, and root only supplies layout params.
    return DataBindingUtil.<ItemClasssBinding>inflate(inflater, R.layout.item_classs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemClasssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so layout params on the row's root element are dropped.
    return DataBindingUtil.<ItemClasssBinding>inflate(inflater, R.layout.item_classs, null, false, bindingComponent);
  }

  public static ItemClasssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClasssBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of an inflated R.layout.item_classs.
    return (ItemClasssBinding)bind(bindingComponent, view, R.layout.item_classs);
  }
}
