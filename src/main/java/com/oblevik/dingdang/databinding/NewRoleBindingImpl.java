/*
 * Concrete binding for new_role. mapBindings fills an 11-slot array in one walk, and the
 * constructor casts the slots into the parent's typed fields. The three item_subject_rv includes
 * are the only observed fields, and each has its own dirty bit: rolesParent 0x1, rolesClasssNo1
 * 0x2, rolesTeacher 0x4. The bit 0x8 marks a full invalidation. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to all three includes, so a container such as
 * NewClasssBindingImpl only has to drive this one binding.
 */
package com.oblevik.dingdang.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class NewRoleBindingImpl extends NewRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: slot 0 is the root, slot 1 an inner LinearLayout, slots 2 to 4 the includes,
        // and slots 5 to 10 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three includes are children of the view in slot 1, not the root, and take slots 2, 3
        // and 4 in layout order.
        sIncludes.setIncludes(1, 
            new String[] {"item_subject_rv", "item_subject_rv", "item_subject_rv"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_subject_rv, R.layout.item_subject_rv, R.layout.item_subject_rv});
        // Id-to-slot map that mapBindings uses to place views it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step2_tv, 5);
        sViewsWithIds.put(R.id.step2_cv, 6);
        sViewsWithIds.put(R.id.roles_alias, 7);
        sViewsWithIds.put(R.id.roles_tv, 8);
        sViewsWithIds.put(R.id.rv_tv, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public NewRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, ids 0 to 2 in onFieldChange. Slot order differs from field
        // order: slot 2 is rolesClasssNo1, slot 3 is rolesTeacher and slot 4 is rolesParent.
        super(bindingComponent, root, 3
            , (EditText) bindings[7]
            , (ItemSubjectRvBinding) bindings[2]
            , (ItemSubjectRvBinding) bindings[4]
            , (ItemSubjectRvBinding) bindings[3]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (QMUILinearLayout) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both bound LinearLayouts, the root and slot 1, have their layout tags cleared; only root
        // is then tagged with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the includes it touches are already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; the bits 0x1 to 0x4 are overwritten.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so the next pass rebinds all of them.
        rolesClasssNo1.invalidateAll();
        rolesTeacher.invalidateAll();
        rolesParent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A local bit set means a pass is pending. Otherwise the includes are checked in
            // order, stopping at the first one pending; if only rolesTeacher is pending, the
            // result is true after two checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rolesClasssNo1.hasPendingBindings()) {
            return true;
        }
        if (rolesTeacher.hasPendingBindings()) {
            return true;
        }
        if (rolesParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, so any id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rolesClasssNo1.setLifecycleOwner(lifecycleOwner);
        rolesTeacher.setLifecycleOwner(lifecycleOwner);
        rolesParent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed ids map to includes as 0 to rolesParent, 1 to rolesClasssNo1 and 2 to
        // rolesTeacher, independent of slot order; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRolesParent((ItemSubjectRvBinding) object, fieldId);
            case 1 :
                return onChangeRolesClasssNo1((ItemSubjectRvBinding) object, fieldId);
            case 2 :
                return onChangeRolesTeacher((ItemSubjectRvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRolesParent(ItemSubjectRvBinding RolesParent, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets this include's bit and requests a rebind; other field ids return
            // false. The two handlers below follow the same rule with 0x2 and 0x4.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRolesClasssNo1(ItemSubjectRvBinding RolesClasssNo1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRolesTeacher(ItemSubjectRvBinding RolesTeacher, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Reads and clears under the lock, so changes that arrive mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings within this same pass.
        executeBindingsOn(rolesClasssNo1);
        executeBindingsOn(rolesTeacher);
        executeBindingsOn(rolesParent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rolesParent
        flag 1 (0x2L): rolesClasssNo1
        flag 2 (0x4L): rolesTeacher
        flag 3 (0x8L): null
    flag mapping end*/
}
