/*
 * Concrete binding for subject_in_classs_details: mapBindings fills a 3-slot array with the root
 * LinearLayout, the title view and the RecyclerView, and the constructor passes the two views to
 * the parent. With no variables, includes or observed fields, mDirtyFlags only marks a requested
 * rebind. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.TitleView;

public class SubjectInClasssDetailsBindingImpl extends SubjectInClasssDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; title_view takes slot 1 and rv slot 2, leaving slot 0 for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x1; nonzero means pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count of 3 is the root plus the two id entries.
     */
    public SubjectInClasssDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubjectInClasssDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rv comes from slot 2 and titleView from slot 1, following the parent's parameter order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TitleView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The locked read-and-clear is the whole pass; hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
