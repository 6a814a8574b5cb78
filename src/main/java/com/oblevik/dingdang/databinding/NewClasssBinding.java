/*
 * Holds typed references to the views of the new_classs layout and offers static ways to either
 * inflate that layout or attach to a view that is already inflated. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.new_classs, and every bind overload ends in
 * ViewDataBinding.bind. When no component is given, both use DataBindingUtil's default component.
 * A subclass finds the views and passes them to the protected constructor, which stores them and
 * registers the nested NewRoleBinding as contained.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralvotro.libviews.TitleView;

public abstract class NewClasssBinding extends ViewDataBinding {
  @NonNull
  public final EditText classsName;

  @NonNull
  public final QMUILinearLayout createClasss;

  @NonNull
  public final TextView grade;

  /**
   * This is the binding for the included new_role layout, not a plain view; its own fields reach
   * the views inside that include.
   */
  @NonNull
  public final NewRoleBinding newRole;

  @NonNull
  public final QMUIRadiusImageView qrCode;

  @NonNull
  public final TextView school;

  @NonNull
  public final Button selectClasss;

  @NonNull
  public final Button selectSchool;

  @NonNull
  public final TextView setHead;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TitleView titleView;

  /**
   * Only stores views the subclass has already looked up; _localFieldCount goes to ViewDataBinding
   * as the number of observed local fields.
   */
  protected NewClasssBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText classsName, QMUILinearLayout createClasss, TextView grade, NewRoleBinding newRole,
      QMUIRadiusImageView qrCode, TextView school, Button selectClasss, Button selectSchool,
      TextView setHead, TextView tips1, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classsName = classsName;
    this.createClasss = createClasss;
    this.grade = grade;
    this.newRole = newRole;
    // Makes this binding the container of newRole, so rebinds that newRole requests are routed
    // through this binding. It must follow the assignment because it reads the field.
    setContainedBinding(this.newRole);
    this.qrCode = qrCode;
    this.school = school;
    this.selectClasss = selectClasss;
    this.selectSchool = selectSchool;
    this.setHead = setHead;
    this.tips1 = tips1;
    this.titleView = titleView;
  }

  @NonNull
  public static NewClasssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated root is not added anywhere, so the
    // caller must attach getRoot() itself.
    return DataBindingUtil.<NewClasssBinding>inflate(inflater, R.layout.new_classs, null, false, component);
  }

  @NonNull
  public static NewClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the new views are
    // also added to root.
    return DataBindingUtil.<NewClasssBinding>inflate(inflater, R.layout.new_classs, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, this creates no views; view must be the root of an inflated new_classs layout.
   */
  public static NewClasssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewClasssBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast narrows the general binding type that ViewDataBinding.bind returns.
    return (NewClasssBinding)bind(component, view, R.layout.new_classs);
  }
}
