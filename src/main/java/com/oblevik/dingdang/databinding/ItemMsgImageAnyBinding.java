/*
 * Gives typed access to the item_msg_image_any layout: a QMUIFrameLayout, a nested
 * ViewMsgImageAnyBinding for an included layout, and an unread view. It also holds a bindable
 * MsgBo. The constructor registers the nested binding as a child, and a subclass such as
 * ItemMsgImageAnyBindingImpl later forwards data into it. The inflate and bind overloads all
 * resolve R.layout.item_msg_image_any through DataBindingUtil or ViewDataBinding.bind.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.msg.bo.MsgBo;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public abstract class ItemMsgImageAnyBinding extends ViewDataBinding {
  @NonNull
  public final QMUIFrameLayout createClasss;

  /**
   * Binding of the included layout. Its own views are reached through it, not through fields here.
   */
  @NonNull
  public final ViewMsgImageAnyBinding includeView;

  @NonNull
  public final View unread;

  /**
   * Set by the subclass's setData and read back by getData. It is null until set.
   */
  @Bindable
  protected MsgBo mData;

  protected ItemMsgImageAnyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIFrameLayout createClasss, ViewMsgImageAnyBinding includeView,
      View unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createClasss = createClasss;
    this.includeView = includeView;
    // Registers includeView as a child of this binding, which the subclass relies on when it
    // forwards data and runs the child's bindings.
    setContainedBinding(this.includeView);
    this.unread = unread;
  }

  public abstract void setData(@Nullable MsgBo data);

  @Nullable
  public MsgBo getData() {
    return mData;
  }

  @NonNull
  public static ItemMsgImageAnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgImageAnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params and does not become the parent.
    return DataBindingUtil.<ItemMsgImageAnyBinding>inflate(inflater, R.layout.item_msg_image_any, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgImageAnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgImageAnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no layout params from a container.
    return DataBindingUtil.<ItemMsgImageAnyBinding>inflate(inflater, R.layout.item_msg_image_any, null, false, component);
  }

  public static ItemMsgImageAnyBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMsgImageAnyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from item_msg_image_any, cast to this type.
    return (ItemMsgImageAnyBinding)bind(component, view, R.layout.item_msg_image_any);
  }
}
