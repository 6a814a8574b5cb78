/*
 * Shows the school name of the bound SchoolBo in the row's root TextView. setData, or setVariable
 * with the data id, stores the value and sets flag 0x1; invalidateAll sets 0x2; executeBindings
 * then writes the text whenever either flag is set.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.oblevik.dingdang.BR;

public class ItemSchoolChoiceBindingImpl extends ItemSchoolChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null: the root TextView is the only view, held in slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.TextView mboundView0;

  public ItemSchoolChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSchoolChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh flag; assigning it drops a pending 0x1, which the mask in
      // executeBindings still covers.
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
    boolean variableSet = true;
    // Any other id returns false, so the caller learns the variable was not taken.
    if (BR.data == variableId) {
      setData((com.oblevik.dingdang.business.school.bo.SchoolBo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.oblevik.dingdang.business.school.bo.SchoolBo Data) {
    // Stored before the flag is set, so the rebind reads the new value.
    this.mData = Data;
    synchronized(this) {
      // ORed so that a pending full refresh is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the data property.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.oblevik.dingdang.business.school.bo.SchoolBo data = mData;
    java.lang.String dataSchoolName = null;

    // Mask 0x3 matches either flag: after setData alone the flags are 0x1, and 0x1 & 0x3 is 1, so
    // the name is read.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null data leaves the name null, so the text is set to null.
        if (data != null) {
          // read data.schoolName
          dataSchoolName = data.getSchoolName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataSchoolName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
