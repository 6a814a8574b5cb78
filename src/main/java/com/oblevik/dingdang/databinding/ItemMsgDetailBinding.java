/*
 * Gives typed access to the views of the item_msg_detail layout and holds a bindable ReplyLevel1Bo
 * that those views display. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.item_msg_detail, and the object comes back cast to this type.
 * setData is abstract, so a subclass such as ItemMsgDetailBindingImpl must write the value into
 * mData and push it into the views. getData only reads back the last stored value.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.msg.bo.ReplyLevel1Bo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final ListView reply;

  @Bindable
  protected ReplyLevel1Bo mData;

  /**
   * The subclass finds the five views and hands them in already cast. _localFieldCount is how many
   * observable fields the subclass watches, and ItemMsgDetailBindingImpl passes 0.
   */
  protected ItemMsgDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView date, QMUIRadiusImageView head,
      TextView name, ListView reply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.head = head;
    this.name = name;
    this.reply = reply;
  }

  public abstract void setData(@Nullable ReplyLevel1Bo data);

  @Nullable
  public ReplyLevel1Bo getData() {
    return mData;
  }

  @NonNull
  public static ItemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root is used only for the layout params of the new view and does
    // not become its parent.
    return DataBindingUtil.<ItemMsgDetailBinding>inflate(inflater, R.layout.item_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and no attaching, the inflated view has no parent and no layout params
    // taken from a container.
    return DataBindingUtil.<ItemMsgDetailBinding>inflate(inflater, R.layout.item_msg_detail, null, false, component);
  }

  public static ItemMsgDetailBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMsgDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from item_msg_detail. The cast assumes the binding returned for that
    // layout is this type.
    return (ItemMsgDetailBinding)bind(component, view, R.layout.item_msg_detail);
  }
}
