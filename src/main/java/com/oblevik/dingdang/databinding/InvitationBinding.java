/*
 * Binding base for R.layout.invitation with no exposed views or variables; its static methods
 * create it by inflating or from an existing view, each defaulting the component to
 * DataBindingUtil.getDefaultComponent() when none is given.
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

public abstract class InvitationBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observed fields.
   */
  protected InvitationBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  @NonNull
  public static InvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Both inflate overloads need a parent argument; with attachToRoot false it only supplies
    // layout params.
    return DataBindingUtil.<InvitationBinding>inflate(inflater, R.layout.invitation, root, attachToRoot, bindingComponent);
  }

  public static InvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InvitationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root view of an inflated R.layout.invitation.
    return (InvitationBinding)bind(bindingComponent, view, R.layout.invitation);
  }
}
