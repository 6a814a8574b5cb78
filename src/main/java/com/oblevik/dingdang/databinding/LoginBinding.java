/*
 * Exposes the seven views of the login layout as typed final fields, among them a phone EditText,
 * a del ImageView and a Button. Static factories inflate the layout or wrap a view already
 * inflated from it. All factories end in DataBindingUtil, which builds the concrete subclass; that
 * subclass finds the views and passes them to the protected constructor, which only stores them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.TitleView;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView del;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleView titleView;

  /**
   * The subclass passes views by position, so argument order must match its call; a mismatch shows
   * up as a ClassCastException or a field bound to the wrong view.
   */
  protected LoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView del, View divider, LinearLayout ll, EditText phoneEt, TextView tips,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.del = del;
    this.divider = divider;
    this.ll = ll;
    this.phoneEt = phoneEt;
    this.tips = tips;
    this.titleView = titleView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LoginBinding>inflate(inflater, R.layout.login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller adds getRoot() to the tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LoginBinding>inflate(inflater, R.layout.login, null, false, bindingComponent);
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view from R.layout.login; the cast throws ClassCastException if
    // DataBindingUtil yields another binding type.
    return (LoginBinding)bind(bindingComponent, view, R.layout.login);
  }
}
