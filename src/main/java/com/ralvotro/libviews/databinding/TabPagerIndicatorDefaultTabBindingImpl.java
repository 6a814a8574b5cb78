/*
 * Concrete binding for the tab layout. mapBindings fills a two-slot array, with slot 0 holding the
 * root LinearLayout and slot 1 the view with id tv_page_title, and slot 1 is handed to the parent
 * as the title field. A single dirty bit records a pending rebind: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. hasPendingBindings therefore reports true from
 * construction or invalidateAll until executeBindings runs. There are no variables or observed
 * fields, so setVariable and onFieldChange do nothing with their arguments.
 */
package com.ralvotro.libviews.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvotro.libviews.R;

public class TabPagerIndicatorDefaultTabBindingImpl extends TabPagerIndicatorDefaultTabBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 1 must match the bindings[1] slot read in the private constructor. The 2
        // passed to mapBindings is the array size, which also covers the root at slot 0.
        sViewsWithIds.put(R.id.tv_page_title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabPagerIndicatorDefaultTabBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabPagerIndicatorDefaultTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
