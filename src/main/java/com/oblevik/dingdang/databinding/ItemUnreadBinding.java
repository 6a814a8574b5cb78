/*
 * Declares the head image, name text and phone image of the item_unread row layout and offers
 * static factories for it. Each overload without a DataBindingComponent delegates with
 * DataBindingUtil's default one. The other overloads call DataBindingUtil.inflate with
 * item_unread, either under a given parent or detached, and bind builds the binding for a view
 * already inflated from that layout. The layout has no bound variables, so callers fill the three
 * views themselves.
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

public abstract class ItemUnreadBinding extends ViewDataBinding {
  /**
   * Round QMUI image view located by the head id; the binding never sets its image.
   */
  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView name;

  /**
   * Image view located by the phone id; nothing in the binding writes to it.
   */
  @NonNull
  public final ImageView phone;

  protected ItemUnreadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView head, TextView name, ImageView phone) {
    // The concrete subclass passes zero observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.name = name;
    this.phone = phone;
  }

  @NonNull
  public static ItemUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params; attachToRoot decides whether the row is also added to it.
    return DataBindingUtil.<ItemUnreadBinding>inflate(inflater, R.layout.item_unread, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller adds the root view to a container.
    return DataBindingUtil.<ItemUnreadBinding>inflate(inflater, R.layout.item_unread, null, false, bindingComponent);
  }

  public static ItemUnreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUnreadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemUnreadBinding)bind(bindingComponent, view, R.layout.item_unread);
  }
}
