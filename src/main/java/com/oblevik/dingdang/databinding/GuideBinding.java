/*
 * Exposes the guide layout's Button, TextView and ConstraintLayout Guideline as final fields; no
 * data variable is declared. The inflate overloads call DataBindingUtil with R.layout.guide, and
 * the bind overloads call the base bind. Both use DataBindingUtil's default component when the
 * caller passes none, and a subclass supplies the located views.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.oblevik.dingdang.R;

public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final Guideline guideline;

  /**
   * Stores the three views as given; localFieldCount goes to ViewDataBinding.
   */
  protected GuideBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      Button btn, TextView content, Guideline guideline) {
    super(bindingComponent, root_, localFieldCount);
    this.btn = btn;
    this.content = content;
    this.guideline = guideline;
  }

  /**
   * Same as the four-argument form, using the default DataBindingComponent.
   */
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the new view joins root; with false, root only
   * provides layout parameters.
   */
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GuideBinding>inflate(inflater, R.layout.guide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GuideBinding>inflate(inflater, R.layout.guide, null, false, bindingComponent);
  }

  public static GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the guide layout.
   */
  public static GuideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GuideBinding)bind(bindingComponent, view, R.layout.guide);
  }
}
