/*
 * Binding type for item_switch_classs_header, whose layout exposes no named views or variables, so
 * the class holds only what ViewDataBinding provides, chiefly the root view. The static inflate
 * overloads create it from that layout with or without a parent and fill in DataBindingUtil's
 * default component when none is passed. bind wraps a view already inflated from the layout.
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

import com.oblevik.dingdang.R;

public abstract class ItemSwitchClasssHeaderBinding extends ViewDataBinding {
  protected ItemSwitchClasssHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the component, root and observed-field count to ViewDataBinding; the concrete
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSwitchClasssHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchClasssHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root still supplies layout params, but the header is not added to
    // it.
    return DataBindingUtil.<ItemSwitchClasssHeaderBinding>inflate(inflater, R.layout.item_switch_classs_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSwitchClasssHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchClasssHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the caller adds getRoot() to a container itself.
    return DataBindingUtil.<ItemSwitchClasssHeaderBinding>inflate(inflater, R.layout.item_switch_classs_header, null, false, bindingComponent);
  }

  public static ItemSwitchClasssHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSwitchClasssHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The header layout id decides which binding is built for the given view.
    return (ItemSwitchClasssHeaderBinding)bind(bindingComponent, view, R.layout.item_switch_classs_header);
  }
}
