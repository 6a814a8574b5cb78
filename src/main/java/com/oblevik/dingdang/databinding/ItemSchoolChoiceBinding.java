/*
 * Base for the school row that carries one SchoolBo variable. Callers set it through setData,
 * which a subclass implements, and read it back through getData; the inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent() and defer to DataBindingUtil with
 * R.layout.item_school_choice.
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
import com.oblevik.dingdang.business.school.bo.SchoolBo;

/**
 * Binding for R.layout.item_school_choice: the row shows data.schoolName.
 */
public abstract class ItemSchoolChoiceBinding extends ViewDataBinding {
  /**
   * Last value given to setData; null until then.
   */
  @Bindable
  protected SchoolBo mData;

  protected ItemSchoolChoiceBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; a null leaves the row
   * text null.
   */
  public abstract void setData(@Nullable SchoolBo Data);

  @Nullable
  public SchoolBo getData() {
    return mData;
  }

  @NonNull
  public static ItemSchoolChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSchoolChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the row stays unattached; root only supplies layout params.
    return DataBindingUtil.<ItemSchoolChoiceBinding>inflate(inflater, R.layout.item_school_choice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSchoolChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSchoolChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the row's root layout params are dropped.
    return DataBindingUtil.<ItemSchoolChoiceBinding>inflate(inflater, R.layout.item_school_choice, null, false, bindingComponent);
  }

  public static ItemSchoolChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSchoolChoiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of an inflated R.layout.item_school_choice.
    return (ItemSchoolChoiceBinding)bind(bindingComponent, view, R.layout.item_school_choice);
  }
}
