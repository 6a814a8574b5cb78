/*
 * Builds the mine binding. mapBindings fills a ten-slot array, with slot 0 holding the root
 * LinearLayout and slots 1 to 9 the views with ids, and the private constructor hands those slots
 * to the parent. No includes, variables or observed fields exist. The dirty mask therefore carries
 * only one full-rebind bit, set in invalidateAll and cleared in executeBindings.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.oblevik.dingdang.R;

public class MineBindingImpl extends MineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide how fields are wired. For example, my_classs maps to 4, so
        // bindings[4] becomes myClasss; editing one side without the other breaks the casts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.my_classs, 4);
        sViewsWithIds.put(R.id.classs_rv, 5);
        sViewsWithIds.put(R.id.feedback, 6);
        sViewsWithIds.put(R.id.invitation, 7);
        sViewsWithIds.put(R.id.setting, 8);
        sViewsWithIds.put(R.id.debug_tool, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot (9, for debug_tool) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.ralvotro.libviews.ForwardItemView) bindings[9]
            , (com.ralvotro.libviews.ForwardItemView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (com.ralvotro.libviews.ForwardItemView) bindings[7]
            , (com.ralvotro.libviews.ForwardItemView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ralvotro.libviews.ForwardItemView) bindings[8]
            );
        // The root is held privately as a LinearLayout; this cast fails if the layout's root
        // element has another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to root so lookups of that view return it.
        // invalidateAll runs last, after every field is set.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind; requestRebind schedules the pass.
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
        // Nothing is stored; every variable id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent invalidateAll from
            // being lost.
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
