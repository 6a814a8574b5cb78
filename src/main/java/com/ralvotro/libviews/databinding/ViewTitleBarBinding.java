/*
 * Declares the binding type for the view_title_bar layout and exposes eleven of its views as final
 * fields, set once in the constructor. These are the root ConstraintLayout, the divider, the title
 * and subtitle texts, a left container with an icon and a text, and a right container with two
 * icons and a text. The static inflate overloads inflate view_title_bar through DataBindingUtil
 * and substitute the default binding component where none is passed. bind wraps a view already
 * inflated from that layout and casts the base class result to this type.
 */
package com.ralvotro.libviews.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvotro.libviews.R;

public abstract class ViewTitleBarBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final FrameLayout titleLeftFl;

  @NonNull
  public final AppCompatImageView titleLeftIv;

  @NonNull
  public final TextView titleLeftTv;

  /**
   * Holds the layout's root container; the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout titleLl;

  @NonNull
  public final FrameLayout titleRightFl;

  @NonNull
  public final AppCompatImageView titleRightIv;

  @NonNull
  public final AppCompatImageView titleRightIv2;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The view parameters follow the field order, not the slot order the subclass reads them in, so
   * each slot must be cast and passed into its matching position by type and name.
   */
  protected ViewTitleBarBinding(DataBindingComponent bindingComponent,
      View root_,
      int localFieldCount,
      View divider,
      TextView subTitleTv,
      FrameLayout titleLeftFl,
      AppCompatImageView titleLeftIv,
      TextView titleLeftTv,
      ConstraintLayout titleLl,
      FrameLayout titleRightFl,
      AppCompatImageView titleRightIv,
      AppCompatImageView titleRightIv2,
      TextView titleRightTv,
      TextView titleTv) {
    super(bindingComponent, root_, localFieldCount);
    this.divider = divider;
    this.subTitleTv = subTitleTv;
    this.titleLeftFl = titleLeftFl;
    this.titleLeftIv = titleLeftIv;
    this.titleLeftTv = titleLeftTv;
    this.titleLl = titleLl;
    this.titleRightFl = titleRightFl;
    this.titleRightIv = titleRightIv;
    this.titleRightIv2 = titleRightIv2;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
  }

  /**
   * Delegates to the four-argument form, supplying the default component. With attachToRoot true
   * the inflated view is added to root.
   */
  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil
        .getDefaultComponent());
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ViewTitleBarBinding>inflate(inflater, R.layout.view_title_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller gets a detached view and must add it to a parent
   * itself.
   */
  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ViewTitleBarBinding>inflate(inflater, R.layout.view_title_bar, null, false, bindingComponent);
  }

  public static ViewTitleBarBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind is checked against R.layout.view_title_bar and returns the general binding type,
   * so the cast narrows it to this class.
   */
  public static ViewTitleBarBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ViewTitleBarBinding)bind(bindingComponent, view, R.layout.view_title_bar);
  }
}
