/*
 * Connects the seven views that modifi_info marks with ids to the base binding fields, and accepts
 * one variable, a UserBo under BR.data, which setVariable routes to setData. After construction
 * only invalidateAll sets a dirty bit, 0x2, and executeBindings clears every bit under the lock
 * without writing to any view.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;

/**
 * Maps the modifi_info views. data is stored for getData but no expression reads it.
 */
public class ModifiInfoBindingImpl extends ModifiInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.modifi_head, 1);
    sViewsWithIds.put(R.id.modifi_tv, 2);
    sViewsWithIds.put(R.id.head, 3);
    sViewsWithIds.put(R.id.nickname, 4);
    sViewsWithIds.put(R.id.acc_type, 5);
    sViewsWithIds.put(R.id.bind_phone, 6);
    sViewsWithIds.put(R.id.school, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ModifiInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root in slot 0 plus seven ids in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ModifiInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the base constructor's parameter order, not slot order: the first is the
    // acc_type view from bindings[5], and the fourth is the modifi_head layout from bindings[1].
    super(bindingComponent, root, 0
        , (com.ralvotro.libviews.ForwardItemView) bindings[5]
        , (com.ralvotro.libviews.ForwardItemView) bindings[6]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.ralvotro.libviews.ForwardItemView) bindings[4]
        , (com.ralvotro.libviews.ForwardItemView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2; the all-ones value from the field initializer is gone by now, so bit 0x1
      // stays clear.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only BR.data and returns false for any other id; the value is cast to UserBo, so
    // another type throws ClassCastException, while null passes through to setData.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.oblevik.dingdang.business.acc.bo.UserBo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.oblevik.dingdang.business.acc.bo.UserBo Data) {
    // No expression reads data, so no flag is set.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reads and clears the bits under the lock so hasPendingBindings reports false afterwards; no
   * view text or image is updated from the stored data.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
