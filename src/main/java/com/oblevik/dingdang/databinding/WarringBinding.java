/*
 * Exposes the button and text view of the warring layout as public final fields, with the usual
 * inflate and bind overloads. A subclass maps the views and passes them to the constructor, and
 * DataBindingUtil selects that subclass from R.layout.warring. Overloads without a component use
 * DataBindingUtil's default one.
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
import android.widget.TextView;

import com.oblevik.dingdang.R;

/**
 * Binding for R.layout.warring: the warning text and its button, no variables.
 */
public abstract class WarringBinding extends ViewDataBinding {
  /**
   * Assigned once from slot 2 of the view array that WarringBindingImpl maps through R.id.btn.
   */
  @NonNull
  public final Button btn;

  /**
   * Assigned once from slot 1, which WarringBindingImpl maps through R.id.content.
   */
  @NonNull
  public final TextView content;

  /**
   * The views are handed in already found, so both fields can be final and non-null.
   */
  protected WarringBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      Button btn,
      TextView content) {
    super(bindingComponent, root_, localFieldCount);
    this.btn = btn;
    this.content = content;
  }

  @NonNull
  public static WarringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root supplies the layout params; the view is added to it only when attachToRoot is true.
    return DataBindingUtil.<WarringBinding>inflate(inflater, R.layout.warring, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WarringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // any container.
    return DataBindingUtil.<WarringBinding>inflate(inflater, R.layout.warring, null, false, bindingComponent);
  }

  public static WarringBinding bind(@NonNull View view) {
    // Fills in the default component and forwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WarringBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of R.layout.warring, or DataBindingUtil cannot produce this
    // binding for it.
    return (WarringBinding)bind(bindingComponent, view, R.layout.warring);
  }
}
