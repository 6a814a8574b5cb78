/*
 * Binds the select-parents layout: a root LinearLayout, a title view and ExpandableListView found
 * by id, and two included layouts (a search view and a parents-group item) whose bindings are
 * children of this one. A change in either child reaches onFieldChange and sets a bit in
 * mDirtyFlags. invalidateAll resets the flags and invalidates both children. executeBindings
 * clears the flags and then runs each child's bindings in the same pass.
 */
package com.oblevik.dingdang.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;
import com.ralvotro.libviews.TitleView;

public class SelectParentsBindingImpl extends SelectParentsBinding {

    /**
     * Describes the includes that sit inside the root (binding index 0): view_search goes to
     * binding index 1 and item_select_parents_group to index 2, in a table sized for all 5 binding
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_search", "item_select_parents_group"},
                new int[]{1, 2}, new int[]{R.layout.view_search, R.layout.item_select_parents_group});
        // Plain views found by id: title_view fills slot 3 and elv fills slot 4, so slots 0 to 4
        // cover the array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.elv, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag bits: 0x1 all, 0x2 search, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns a 5-slot array whose indices follow sIncludes
     * and sViewsWithIds.
     */
    public SelectParentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectParentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the group item binding and slot
        // 1 for the search binding, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
                , (ItemSelectParentsGroupBinding) bindings[2]
                , (ExpandableListView) bindings[4]
                , (ViewSearchBinding) bindings[1]
                , (TitleView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag once mapping is done; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by the
            // full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        // Each included binding is invalidated too, so its own rebind runs alongside this one's.
        search.invalidateAll();
        all.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock and the children after it is released; any one
            // being dirty gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (all.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to both included bindings so all three follow one lifecycle.
        search.setLifecycleOwner(lifecycleOwner);
        all.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is the group item binding, 1 the search binding; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAll((ItemSelectParentsGroupBinding) object, fieldId);
            case 1:
                return onChangeSearch((ViewSearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAll(ItemSelectParentsGroupBinding ViewBinding, int fieldId) {
        // BR._all stands for any property of the child; other field ids return false, so they do
        // not dirty this binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearch(ViewSearchBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so bits set by another thread after
            // this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the search binding before the group item binding; each child rebinds its views from
        // its own dirty state.
        executeBindingsOn(search);
        executeBindingsOn(all);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
