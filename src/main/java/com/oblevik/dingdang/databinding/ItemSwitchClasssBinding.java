/*
 * Declares the views and the bindable ClasssBo variable of the item_switch_classs card layout.
 * Subclasses receive every view through the constructor and must implement setData. The concrete
 * binding uses setData to store the variable and schedule a rebind, and getData returns whatever
 * was last stored. The static inflate and bind overloads build instances from the
 * item_switch_classs layout and substitute DataBindingUtil's default component when the caller
 * passes none.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemSwitchClasssBinding extends ViewDataBinding {
  /**
   * Check box located by id only; the concrete binding never writes to it, so its checked state is
   * left to callers.
   */
  @NonNull
  public final AppCompatCheckBox ck;

  @NonNull
  public final TextView classsCode;

  /**
   * Label located by id only; no bound value is written to it.
   */
  @NonNull
  public final TextView classsCodeTv;

  @NonNull
  public final TextView classsName;

  @NonNull
  public final TextView classsRoles;

  @NonNull
  public final TextView classsSchool;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView managerName;

  /**
   * Image view located by id only; nothing in the binding sets its image.
   */
  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView rolesClasssNo1;

  @NonNull
  public final TextView rolesParent;

  @NonNull
  public final TextView rolesTeacher;

  @Bindable
  protected ClasssBo mData;

  protected ItemSwitchClasssBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox ck, TextView classsCode, TextView classsCodeTv,
      TextView classsName, TextView classsRoles, TextView classsSchool, View divider, View divider2,
      QMUIRadiusImageView head, TextView managerName, ImageView qrCode, TextView rolesClasssNo1,
      TextView rolesParent, TextView rolesTeacher) {
    // The concrete subclass passes zero as _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ck = ck;
    this.classsCode = classsCode;
    this.classsCodeTv = classsCodeTv;
    this.classsName = classsName;
    this.classsRoles = classsRoles;
    this.classsSchool = classsSchool;
    this.divider = divider;
    this.divider2 = divider2;
    this.head = head;
    this.managerName = managerName;
    this.qrCode = qrCode;
    this.rolesClasssNo1 = rolesClasssNo1;
    this.rolesParent = rolesParent;
    this.rolesTeacher = rolesTeacher;
  }

  /**
   * The concrete binding stores the value, sets its dirty bit and requests a rebind instead of
   * updating the views at once.
   */
  public abstract void setData(@Nullable ClasssBo data);

  @Nullable
  public ClasssBo getData() {
    // Returns the last value given to setData, or null before the first call.
    return mData;
  }

  @NonNull
  public static ItemSwitchClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params; with attachToRoot true the card is also added to it.
    return DataBindingUtil.<ItemSwitchClasssBinding>inflate(inflater, R.layout.item_switch_classs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSwitchClasssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the caller adds the root view to a container.
    return DataBindingUtil.<ItemSwitchClasssBinding>inflate(inflater, R.layout.item_switch_classs, null, false, bindingComponent);
  }

  public static ItemSwitchClasssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSwitchClasssBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The item_switch_classs layout id decides which binding is built for the given view.
    return (ItemSwitchClasssBinding)bind(bindingComponent, view, R.layout.item_switch_classs);
  }
}
