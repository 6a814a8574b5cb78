/*
 * Concrete binding for select_subject: it maps the root LinearLayout and five views found by id
 * into a 6-slot array and hands them to the parent constructor. There are no variables, includes
 * or observed fields, so the dirty flag only records that a rebind was requested. invalidateAll
 * sets the flag, hasPendingBindings reads it and executeBindings clears it.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.EditTextCount;
import com.ralvotro.libviews.TitleView;

public class SelectSubjectBindingImpl extends SelectSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; sViewsWithIds assigns slots 1 to 5, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.etc, 2);
        sViewsWithIds.put(R.id.select_subject, 3);
        sViewsWithIds.put(R.id.private_subject_rv, 4);
        sViewsWithIds.put(R.id.public_subject_rv, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x1; any nonzero value means a
     * pass is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count of 6 covers the root at slot 0 plus the five id entries.
     */
    public SelectSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SelectSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed. Slots are reordered into the
        // parent's parameter order; for example, etc comes from slot 2, ahead of the two lists
        // from slots 4 and 5.
        super(bindingComponent, root, 0
                , (EditTextCount) bindings[2]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (Button) bindings[3]
                , (TitleView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flag.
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
        // No field is observed, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only the flag reset happens in this pass, which ends the pending state reported by
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
