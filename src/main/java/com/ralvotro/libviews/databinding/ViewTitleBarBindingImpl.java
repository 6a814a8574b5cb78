/*
 * Concrete binding for view_title_bar, built from an array of root views. mapBindings fills an
 * eleven-slot array, with slot 0 as the root and slots 1 to 10 as the views listed by id in the
 * static table. The private constructor casts each slot into the parent's fields. The class tracks
 * one dirty bit that invalidateAll sets and executeBindings clears, and it has no variables or
 * observed fields to bind.
 */
package com.ralvotro.libviews.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvotro.libviews.R;

public class ViewTitleBarBindingImpl extends ViewTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot index the private constructor reads; for example, R.id.title_tv maps
    // to 4 and becomes the titleTv argument. Adding a view means adding an entry here, raising the
    // 11 passed to mapBindings, and casting the new slot in the constructor.
    sViewsWithIds.put(R.id.title_left_fl, 1);
    sViewsWithIds.put(R.id.title_left_tv, 2);
    sViewsWithIds.put(R.id.title_left_iv, 3);
    sViewsWithIds.put(R.id.title_tv, 4);
    sViewsWithIds.put(R.id.sub_title_tv, 5);
    sViewsWithIds.put(R.id.title_right_fl, 6);
    sViewsWithIds.put(R.id.title_right_iv, 7);
    sViewsWithIds.put(R.id.title_right_tv, 8);
    sViewsWithIds.put(R.id.title_right_iv2, 9);
    sViewsWithIds.put(R.id.divider, 10);
  }

  public ViewTitleBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }
  private ViewTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] is passed up as the root view, while setRootTag below receives every root in
    // the array.
    super(bindingComponent, roots[0], 0
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.support.v7.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[6]
        , (android.support.v7.widget.AppCompatImageView) bindings[7]
        , (android.support.v7.widget.AppCompatImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    this.titleLl.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag in use, and setting it marks the rebind that requestRebind then
      // schedules.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the same lock that invalidateAll uses, so
    // hasPendingBindings turns false once this block has run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
