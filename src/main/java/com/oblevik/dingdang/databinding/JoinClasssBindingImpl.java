/*
 * Builds the join_classs binding from an inflated view tree and drives its rebind cycle. The
 * constructor runs mapBindings to collect sixteen views into an index array, hands them to the
 * parent constructor, then invalidates everything to schedule a first pass. A long bitmask guarded
 * by this object's lock records what needs rebinding: change callbacks from the included newRole
 * binding set one bit, and invalidateAll sets another. executeBindings clears the mask and lets
 * newRole run its own pending bindings. No variables are bound, so each pass only forwards work to
 * newRole.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;

public class JoinClasssBindingImpl extends JoinClasssBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds one include tagged new_role; its binding lands at
        // slot 1 and is built from R.layout.new_role. The array size is 16: the root, the include
        // and fourteen views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"new_role"},
            new int[] {1},
            new int[] {R.layout.new_role});
        // Maps each view id to its array slot, and the parent constructor reads the slots back by
        // position. For example, classs_card maps to 7, so bindings[7] becomes classsCard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.tips1, 3);
        sViewsWithIds.put(R.id.classs_code_ll, 4);
        sViewsWithIds.put(R.id.classs_code_et, 5);
        sViewsWithIds.put(R.id.scan_iv, 6);
        sViewsWithIds.put(R.id.classs_card, 7);
        sViewsWithIds.put(R.id.classs_name, 8);
        sViewsWithIds.put(R.id.school_name, 9);
        sViewsWithIds.put(R.id.head, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.flag, 12);
        sViewsWithIds.put(R.id.subject, 13);
        sViewsWithIds.put(R.id.qr_code, 14);
        sViewsWithIds.put(R.id.classs_code, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JoinClasssBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must equal the highest slot plus one; otherwise slot 15 (classsCode) would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JoinClasssBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: newRole, tracked as local field 0 and routed
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.oblevik.dingdang.databinding.NewRoleBinding) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.ralvotro.libviews.TitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read; setRootTag then stores this binding on root so later
        // lookups of that view return it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 stands for a full invalidation and replaces
                // the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // Propagates the invalidation so the included layout also rebinds fully.
        newRole.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this mask or the included binding has work. newRole is
        // checked outside this lock.
        if (newRole.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored; every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle as this one.
        newRole.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, newRole, is handled; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewRole((com.oblevik.dingdang.databinding.NewRoleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewRole(com.oblevik.dingdang.databinding.NewRoleBinding NewRole, int fieldId) {
        // Only the whole-object id BR._all marks this binding dirty, with bit 0x1. A change to a
        // single property of newRole returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step, so a flag set by another thread afterwards
        // starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs newRole's pending bindings inside this pass; this binding has no expressions of its
        // own to apply.
        executeBindingsOn(newRole);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newRole
        flag 1 (0x2L): null
    flag mapping end*/
}
