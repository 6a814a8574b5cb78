/*
 * Concrete binding for school_choice. mapBindings walks the root once into a 6-slot array, and the
 * constructor casts the slots into the parent's fields. The only observed field is the search
 * include, tracked by dirty bit 0x1, while 0x2 marks a full invalidation. Invalidation, pending
 * checks, the lifecycle owner and execution all forward to search, so it rebinds with this
 * binding.
 */
package com.oblevik.dingdang.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;
import com.ralvotro.libbase.test.PlaceholderView;
import com.ralvotro.libviews.TitleView;

public class SchoolChoiceBindingImpl extends SchoolChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: slot 0 is the root LinearLayout, slot 1 the search include, and slots 2 to 5
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view_search include is a child of the root in slot 0, and its binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_search"},
            new int[] {1},
            new int[] {R.layout.view_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.placeholder_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SchoolChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SchoolChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching the single case in onFieldChange. Arguments follow
        // the parent's order, so address comes from slot 4 and location from slot 3.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (PlaceholderView) bindings[5]
            , (ViewSearchBinding) bindings[1]
            , (TitleView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's tag on the root view; setRootTag then tags root with this binding
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidation bit 0x2, after which search is
                // invalidated too.
                mDirtyFlags = 0x2L;
        }
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, the pending status comes from search.
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((ViewSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(ViewSearchBinding Search, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1 and requests a rebind; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a change during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs search's pending bindings within this pass.
        executeBindingsOn(search);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
