/*
 * Binds the dialog_switch_classs views without any data. The constructor collects four views, with
 * fl at slot 0 and rootLayout, rv and ok found by id at slots 1 to 3. It passes them to the
 * superclass, clears fl's tag and marks the binding dirty. With no variables, setVariable accepts
 * any id and executeBindings only clears mDirtyFlags, so hasPendingBindings turns false after one
 * pass.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.oblevik.dingdang.R;

public class DialogSwitchClasssBindingImpl extends DialogSwitchClasssBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.ok, 3);
  }

  public DialogSwitchClasssBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length, covering slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogSwitchClasssBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.Button) bindings[3]
        , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        );
    // fl is the one view located by tag rather than by id, so its tag is cleared.
    this.fl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is this binding's only flag.
      mDirtyFlags = 0x1L;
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
    // Returns true for any id and discards the value, so callers see every variable as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Consuming the flags is the whole pass; hasPendingBindings reports false afterward until
    // invalidateAll runs again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
