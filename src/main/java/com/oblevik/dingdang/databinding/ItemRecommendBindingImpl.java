/*
 * Binds a LinearLayout holding three included view_recommend layouts and a tips text. It has no
 * expressions of its own and acts as a relay: invalidation, pending checks, the lifecycle owner
 * and execution all pass on to the included bindings re1, re2 and re3.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.oblevik.dingdang.R;

public class ItemRecommendBindingImpl extends ItemRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots; setIncludes(0, ...) places the three includes under the root in slots 1 to 3,
    // with tag names, slots and layouts given in matching order.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"view_recommend", "view_recommend", "view_recommend"},
        new int[] {1, 2, 3},
        new int[] {R.layout.view_recommend, R.layout.view_recommend, R.layout.view_recommend});
    sViewsWithIds = new SparseIntArray();
    // tips takes slot 4, after the includes.
    sViewsWithIds.put(R.id.tips, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields reserve flag bits 0 to 2, which is why this binding's own flag sits at bit
    // 3.
    super(bindingComponent, root, 3
        , (com.oblevik.dingdang.databinding.ViewRecommendBinding) bindings[1]
        , (com.oblevik.dingdang.databinding.ViewRecommendBinding) bindings[2]
        , (com.oblevik.dingdang.databinding.ViewRecommendBinding) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is bit 3, the first bit past the three field bits; it is assigned outright since
      // onFieldChange never sets the others.
      mDirtyFlags = 0x8L;
    }
    // Included bindings are invalidated too, so a full refresh reaches the included layouts.
    re1.invalidateAll();
    re2.invalidateAll();
    re3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or any included one still has work.
    if (re1.hasPendingBindings() || re2.hasPendingBindings() || re3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Included bindings get the same owner as this one.
    re1.setLifecycleOwner(lifecycleOwner);
    re2.setLifecycleOwner(lifecycleOwner);
    re3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each included binding's pending work now, in order, after this binding's own flags are
    // cleared.
    executeBindingsOn(re1);
    executeBindingsOn(re2);
    executeBindingsOn(re3);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
