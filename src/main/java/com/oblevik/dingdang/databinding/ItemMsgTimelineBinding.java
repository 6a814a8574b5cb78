/*
 * Gives typed access to the item_msg_timeline layout, which exposes one TextView, time, and
 * declares no bindable variables. Any text must be set on time directly by the caller. Every
 * inflate and bind overload resolves R.layout.item_msg_timeline through DataBindingUtil or
 * ViewDataBinding.bind.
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

public abstract class ItemMsgTimelineBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  /**
   * The subclass finds the time view and passes it in already cast. ItemMsgTimelineBindingImpl
   * passes 0 local fields.
   */
  protected ItemMsgTimelineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }

  @NonNull
  public static ItemMsgTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params and does not become the parent.
    return DataBindingUtil.<ItemMsgTimelineBinding>inflate(inflater, R.layout.item_msg_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no layout params from a container.
    return DataBindingUtil.<ItemMsgTimelineBinding>inflate(inflater, R.layout.item_msg_timeline, null, false, component);
  }

  public static ItemMsgTimelineBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMsgTimelineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from item_msg_timeline, cast to this type.
    return (ItemMsgTimelineBinding)bind(component, view, R.layout.item_msg_timeline);
  }
}
