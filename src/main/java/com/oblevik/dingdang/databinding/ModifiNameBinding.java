/*
 * Holds the two views that modifi_name marks with ids and supplies static inflate and bind
 * factories. Each shorter overload fills in DataBindingUtil's default component, and the
 * inflater-only form also a null parent with no attach, before delegating to the fullest overload.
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
import com.ralvotro.libviews.CleanEditText;
import com.ralvotro.libviews.TitleView;

/**
 * Binding for R.layout.modifi_name: the title bar and the nickname input, no variables.
 */
public abstract class ModifiNameBinding extends ViewDataBinding {
  /**
   * The CleanEditText found at R.id.modifi_et; the subclass supplies it from mapping slot 2.
   */
  @NonNull
  public final CleanEditText modifiEt;

  /**
   * The TitleView found at R.id.title_view, from mapping slot 1.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * Parameters run modifiEt then titleView, the reverse of their slot order, so the subclass
   * passes bindings[2] before bindings[1].
   */
  protected ModifiNameBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      CleanEditText modifiEt,
      TitleView titleView) {
    super(bindingComponent, root_, localFieldCount);
    this.modifiEt = modifiEt;
    this.titleView = titleView;
  }

  @NonNull
  public static ModifiNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifiNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModifiNameBinding>inflate(inflater, R.layout.modifi_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModifiNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach; the caller adds the returned root to a container
   * itself.
   */
  @NonNull
  public static ModifiNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModifiNameBinding>inflate(inflater, R.layout.modifi_name, null, false, bindingComponent);
  }

  public static ModifiNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a modifi_name root; a view that already has a binding yields that existing
   * binding.
   */
  public static ModifiNameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ModifiNameBinding)bind(bindingComponent, view, R.layout.modifi_name);
  }
}
