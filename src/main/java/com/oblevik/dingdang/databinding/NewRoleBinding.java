/*
 * Gives typed access to the views of the new_role layout, which includes the item_subject_rv
 * layout three times as rolesClasssNo1, rolesParent and rolesTeacher. The static inflate overloads
 * all reach DataBindingUtil.inflate with R.layout.new_role, and the bind overloads reach
 * ViewDataBinding.bind. Both use the default component when none is passed. The protected
 * constructor stores the views supplied by a subclass and registers each of the three includes as
 * a contained binding.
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
import android.widget.EditText;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class NewRoleBinding extends ViewDataBinding {
  @NonNull
  public final EditText rolesAlias;

  /**
   * One of three bindings of the same item_subject_rv layout; they differ only in their position
   * within new_role.
   */
  @NonNull
  public final ItemSubjectRvBinding rolesClasssNo1;

  @NonNull
  public final ItemSubjectRvBinding rolesParent;

  @NonNull
  public final ItemSubjectRvBinding rolesTeacher;

  @NonNull
  public final TextView rolesTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView rvTv;

  @NonNull
  public final QMUILinearLayout step2Cv;

  @NonNull
  public final TextView step2Tv;

  /**
   * Stores views the subclass has already found; _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields.
   */
  protected NewRoleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText rolesAlias, ItemSubjectRvBinding rolesClasssNo1,
      ItemSubjectRvBinding rolesParent, ItemSubjectRvBinding rolesTeacher, TextView rolesTv,
      RecyclerView rv, TextView rvTv, QMUILinearLayout step2Cv, TextView step2Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rolesAlias = rolesAlias;
    this.rolesClasssNo1 = rolesClasssNo1;
    // Each include is registered right after its field is set, which makes this binding its
    // container so its rebinds route through here.
    setContainedBinding(this.rolesClasssNo1);
    this.rolesParent = rolesParent;
    setContainedBinding(this.rolesParent);
    this.rolesTeacher = rolesTeacher;
    setContainedBinding(this.rolesTeacher);
    this.rolesTv = rolesTv;
    this.rv = rv;
    this.rvTv = rvTv;
    this.step2Cv = step2Cv;
    this.step2Tv = step2Tv;
  }

  @NonNull
  public static NewRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent and no attach, so the caller must add getRoot() to the hierarchy.
    return DataBindingUtil.<NewRoleBinding>inflate(inflater, R.layout.new_role, null, false, component);
  }

  @NonNull
  public static NewRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters; attachToRoot decides whether the new views are also added
    // to root.
    return DataBindingUtil.<NewRoleBinding>inflate(inflater, R.layout.new_role, root, attachToRoot, component);
  }

  public static NewRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewRoleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast narrows the general type that ViewDataBinding.bind returns; view must be the root
    // of a new_role layout.
    return (NewRoleBinding)bind(component, view, R.layout.new_role);
  }
}
