/*
 * Exposes the views of the join_classs layout as typed final fields. Static factories either
 * inflate that layout or attach to a view already inflated from it. Every factory goes through
 * DataBindingUtil, which builds the concrete subclass; that subclass pulls each view out of the
 * tree and hands it to the protected constructor. The included new_role layout arrives as its own
 * NewRoleBinding, not as a plain view, and is registered as a child binding so its rebinds follow
 * this one.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralvotro.libviews.TitleView;

public abstract class JoinClasssBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout classsCard;

  @NonNull
  public final TextView classsCode;

  @NonNull
  public final EditText classsCodeEt;

  @NonNull
  public final QMUILinearLayout classsCodeLl;

  @NonNull
  public final TextView classsName;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView name;

  /**
   * Binding of the included new_role layout; its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final NewRoleBinding newRole;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TitleView titleView;

  /**
   * Takes views already located by the subclass, which passes them by position. Argument order
   * must match that call, since several parameters share a type (five TextViews, three ImageViews,
   * two QMUILinearLayouts); a swap would compile but wire fields to the wrong views.
   */
  protected JoinClasssBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUILinearLayout classsCard, TextView classsCode,
      EditText classsCodeEt, QMUILinearLayout classsCodeLl, TextView classsName, ImageView flag,
      QMUIRadiusImageView head, TextView name, NewRoleBinding newRole, ImageView qrCode,
      ImageView scanIv, TextView schoolName, TextView subject, TextView tips1,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classsCard = classsCard;
    this.classsCode = classsCode;
    this.classsCodeEt = classsCodeEt;
    this.classsCodeLl = classsCodeLl;
    this.classsName = classsName;
    this.flag = flag;
    this.head = head;
    this.name = name;
    this.newRole = newRole;
    // Registers newRole as contained by this binding, so work pending in the included layout is
    // tied to this parent's binding pass.
    setContainedBinding(this.newRole);
    this.qrCode = qrCode;
    this.scanIv = scanIv;
    this.schoolName = schoolName;
    this.subject = subject;
    this.tips1 = tips1;
    this.titleView = titleView;
  }

  @NonNull
  public static JoinClasssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot false, root only supplies layout
    // params and the views are not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinClasssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<JoinClasssBinding>inflate(inflater, R.layout.join_classs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static JoinClasssBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<JoinClasssBinding>inflate(inflater, R.layout.join_classs, null, false, bindingComponent);
  }

  public static JoinClasssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static JoinClasssBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from join_classs; the cast throws ClassCastException
    // if DataBindingUtil yields a binding of another type.
    return (JoinClasssBinding)bind(bindingComponent, view, R.layout.join_classs);
  }
}
