/*
 * Exposes the one TextView of the item_subject_rv layout and offers static factories that either
 * inflate that layout or wrap a view already inflated from it. Each overload without a
 * DataBindingComponent fills in DataBindingUtil's default component and delegates to the overload
 * that takes one. That overload calls DataBindingUtil.inflate, or ViewDataBinding.bind, with the
 * item_subject_rv layout id.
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
import android.widget.TextView;

import com.oblevik.dingdang.R;

public abstract class ItemSubjectRvBinding extends ViewDataBinding {
  /**
   * Text view found by the subject id, which the concrete subclass passes in from slot 1 of its
   * mapped views.
   */
  @NonNull
  public final TextView subject;

  protected ItemSubjectRvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subject = subject;
  }

  @NonNull
  public static ItemSubjectRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot act as in LayoutInflater: root supplies layout params, and when
    // attachToRoot is true it also becomes the parent.
    return DataBindingUtil.<ItemSubjectRvBinding>inflate(inflater, R.layout.item_subject_rv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSubjectRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the caller must add the binding's root view to a container
    // itself.
    return DataBindingUtil.<ItemSubjectRvBinding>inflate(inflater, R.layout.item_subject_rv, null, false, bindingComponent);
  }

  public static ItemSubjectRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubjectRvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The item_subject_rv layout id decides which binding is built for the given view tree.
    return (ItemSubjectRvBinding)bind(bindingComponent, view, R.layout.item_subject_rv);
  }
}
