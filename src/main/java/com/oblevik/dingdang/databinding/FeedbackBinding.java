/*
 * Exposes the feedback layout's Button, CleanEditText and EditTextCount as final fields, with no
 * data variable. The inflate overloads call DataBindingUtil with R.layout.feedback, and the bind
 * overloads call the base bind. Both fill in DataBindingUtil's default component when none is
 * passed, and the concrete subclass supplies the views.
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

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.CleanEditText;
import com.ralvotro.libviews.EditTextCount;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final CleanEditText cet;

  @NonNull
  public final EditTextCount etc;

  /**
   * Stores the views the subclass located, unchanged; localFieldCount goes to ViewDataBinding.
   */
  protected FeedbackBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      Button btn, CleanEditText cet, EditTextCount etc) {
    super(bindingComponent, root_, localFieldCount);
    this.btn = btn;
    this.cet = cet;
    this.etc = etc;
  }

  /**
   * Same as the four-argument form, using the default DataBindingComponent.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the view is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FeedbackBinding>inflate(inflater, R.layout.feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned view to a container.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FeedbackBinding>inflate(inflater, R.layout.feedback, null, false, bindingComponent);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the feedback layout.
   */
  public static FeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FeedbackBinding)bind(bindingComponent, view, R.layout.feedback);
  }
}
