/*
 * Gives typed references to the six views that msg_tab marks with ids, plus static factories to
 * create or attach the binding. The shorter inflate and bind overloads fill in DataBindingUtil's
 * default component, and the inflater-only forms also a null parent with no attach, before
 * delegating to DataBindingUtil.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.dingdang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for msg_tab: the message and homework pages under one indicator, with the menu,
 * switch-class and new-message buttons.
 */
public abstract class MsgTabBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator ind;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView newMsg;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView switchClasss;

  @NonNull
  public final ViewPager vp;

  /**
   * Parameters follow the field names in alphabetical order; the subclass fills them from slots 3,
   * 1, 5, 2, 4 and 6 respectively.
   */
  protected MsgTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator ind, TextView menu, TextView newMsg, View redDot, TextView switchClasss, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ind = ind;
    this.menu = menu;
    this.newMsg = newMsg;
    this.redDot = redDot;
    this.switchClasss = switchClasss;
    this.vp = vp;
  }

  @NonNull
  public static MsgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static MsgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MsgTabBinding>inflate(inflater, R.layout.msg_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MsgTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller places the returned root in a container.
   */
  @NonNull
  public static MsgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MsgTabBinding>inflate(inflater, R.layout.msg_tab, null, false, component);
  }

  public static MsgTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a msg_tab root; if it already has a binding, that binding is returned.
   */
  public static MsgTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MsgTabBinding)bind(component, view, R.layout.msg_tab);
  }
}
