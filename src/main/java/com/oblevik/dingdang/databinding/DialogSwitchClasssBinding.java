/*
 * Exposes the dialog_switch_classs layout's frame, OK button, QMUI linear layout and RecyclerView
 * as final fields, and declares no data variable. Its inflate overloads call DataBindingUtil with
 * this layout's id, and its bind overloads call the base bind. When the caller gives no component,
 * they fill in DataBindingUtil's default component. The concrete subclass looks up the views and
 * passes them to the constructor.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.oblevik.dingdang.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class DialogSwitchClasssBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Button ok;

  @NonNull
  public final QMUILinearLayout rootLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the views the subclass located, as given; localFieldCount goes to ViewDataBinding.
   */
  protected DialogSwitchClasssBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, FrameLayout fl, Button ok, QMUILinearLayout rootLayout,
      RecyclerView rv) {
    super(bindingComponent, root_, localFieldCount);
    this.fl = fl;
    this.ok = ok;
    this.rootLayout = rootLayout;
    this.rv = rv;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static DialogSwitchClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the new view is added to root; with false, root
   * only provides layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static DialogSwitchClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogSwitchClasssBinding>inflate(inflater, R.layout.dialog_switch_classs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSwitchClasssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static DialogSwitchClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogSwitchClasssBinding>inflate(inflater, R.layout.dialog_switch_classs, null, false, bindingComponent);
  }

  public static DialogSwitchClasssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for an existing view, which must have been inflated from
   * dialog_switch_classs.
   */
  public static DialogSwitchClasssBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogSwitchClasssBinding)bind(bindingComponent, view, R.layout.dialog_switch_classs);
  }
}
