/*
 * Exposes the mine layout's views as typed final fields: a RelativeLayout holding the head image
 * and name, a RecyclerView, and five ForwardItemView rows. Static factories inflate that layout or
 * wrap an existing view from it, all through DataBindingUtil. DataBindingUtil builds the concrete
 * subclass, which locates each view and hands it to the protected constructor.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralvotro.libviews.ForwardItemView;

public abstract class MineBinding extends ViewDataBinding {
  /**
   * This binding sets no adapter or layout manager on the list; the caller supplies them.
   */
  @NonNull
  public final RecyclerView classsRv;

  @NonNull
  public final ForwardItemView debugTool;

  @NonNull
  public final ForwardItemView feedback;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final ForwardItemView invitation;

  @NonNull
  public final ForwardItemView myClasss;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ForwardItemView setting;

  /**
   * Five parameters are ForwardItemViews, so positional order alone keeps debugTool, feedback,
   * invitation, myClasss and setting on the right views; a swap would still compile.
   */
  protected MineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classsRv, ForwardItemView debugTool, ForwardItemView feedback,
      QMUIRadiusImageView head, ForwardItemView invitation, ForwardItemView myClasss,
      TextView name, RelativeLayout rl, ForwardItemView setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classsRv = classsRv;
    this.debugTool = debugTool;
    this.feedback = feedback;
    this.head = head;
    this.invitation = invitation;
    this.myClasss = myClasss;
    this.name = name;
    this.rl = rl;
    this.setting = setting;
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MineBinding>inflate(inflater, R.layout.mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MineBinding>inflate(inflater, R.layout.mine, null, false, bindingComponent);
  }

  public static MineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (MineBinding)bind(bindingComponent, view, R.layout.mine);
  }
}
