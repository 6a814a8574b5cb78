/*
 * Exposes the views of the dialog_item_switch_classs layout as final fields: a check box, a
 * rounded image, a linear layout and three text views. It also exposes one bindable ClasssBo
 * variable, from which the view texts and visibilities are built. Every static inflate and bind
 * method ends in DataBindingUtil or the base bind call with this layout's id, and passes the
 * default DataBindingComponent when the caller gives none. The concrete subclass supplies setData
 * and the view updates, so callers inflate or bind first, then call setData, and the views change
 * on the next binding pass.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.Bindable;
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
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class DialogItemSwitchClasssBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox ck;

  @NonNull
  public final TextView classsName;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final QMUILinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView schoolName;

  @Bindable
  protected ClasssBo mData;

  /**
   * Receives views the subclass has already looked up and stores them unchanged; localFieldCount
   * goes to ViewDataBinding for its observable-field tracking.
   */
  protected DialogItemSwitchClasssBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, AppCompatCheckBox ck, TextView classsName, QMUIRadiusImageView head,
      QMUILinearLayout ll, TextView name, TextView schoolName) {
    super(bindingComponent, root_, localFieldCount);
    this.ck = ck;
    this.classsName = classsName;
    this.head = head;
    this.ll = ll;
    this.name = name;
    this.schoolName = schoolName;
  }

  /**
   * The subclass stores the value and schedules a rebind. Null is accepted: the texts become empty
   * and the optional views are hidden.
   */
  public abstract void setData(@Nullable ClasssBo data);

  @Nullable
  public ClasssBo getData() {
    return mData;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static DialogItemSwitchClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot true with a non-null root adds the new view to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogItemSwitchClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogItemSwitchClasssBinding>inflate(inflater, R.layout.dialog_item_switch_classs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogItemSwitchClasssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogItemSwitchClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogItemSwitchClasssBinding>inflate(inflater, R.layout.dialog_item_switch_classs, null, false, bindingComponent);
  }

  public static DialogItemSwitchClasssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from dialog_item_switch_classs; the cast assumes the
   * binding found for that view belongs to this layout.
   */
  public static DialogItemSwitchClasssBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogItemSwitchClasssBinding)bind(bindingComponent, view, R.layout.dialog_item_switch_classs);
  }
}
