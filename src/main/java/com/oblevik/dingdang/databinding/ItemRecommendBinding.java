/*
 * Gives typed access to the item_recommend layout, which holds three includes of the same layout,
 * each reached through its own ViewRecommendBinding, plus a tips TextView. The constructor
 * registers each of the three includes as a child binding. The inflate and bind overloads resolve
 * R.layout.item_recommend through DataBindingUtil or ViewDataBinding.bind.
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

public abstract class ItemRecommendBinding extends ViewDataBinding {
  /**
   * One of three separate bindings of the included layout. Each has its own views and state.
   */
  @NonNull
  public final ViewRecommendBinding re1;

  @NonNull
  public final ViewRecommendBinding re2;

  @NonNull
  public final ViewRecommendBinding re3;

  @NonNull
  public final TextView tips;

  /**
   * The subclass resolves the three include bindings and tips and passes them in already cast.
   */
  protected ItemRecommendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewRecommendBinding re1, ViewRecommendBinding re2,
      ViewRecommendBinding re3, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.re1 = re1;
    // Registers each include as a child of this binding, one call per field, so none of the three
    // is left out.
    setContainedBinding(this.re1);
    this.re2 = re2;
    setContainedBinding(this.re2);
    this.re3 = re3;
    setContainedBinding(this.re3);
    this.tips = tips;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params and does not become the parent.
    return DataBindingUtil.<ItemRecommendBinding>inflate(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no layout params from a container.
    return DataBindingUtil.<ItemRecommendBinding>inflate(inflater, R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from item_recommend, cast to this type.
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
