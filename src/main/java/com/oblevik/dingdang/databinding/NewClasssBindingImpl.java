/*
 * Concrete binding for new_classs. mapBindings walks the view tree once into a 12-slot array, and
 * the constructor casts each slot into a typed parent field. There are no variables, so the only
 * state is a dirty bitmask: bit 0x1 records a change reported by the included newRole, and 0x2
 * marks a full invalidation. Invalidation, pending checks, the lifecycle owner and execution are
 * each forwarded to newRole, so the include stays in step with this binding.
 */
package com.oblevik.dingdang.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralvotro.libviews.TitleView;

public class NewClasssBindingImpl extends NewClasssBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: slot 0 is the root LinearLayout, slot 1 is the include, and slots 2 to 11 are
        // the views with ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The new_role include is a child of the view in slot 0, and its binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"new_role"},
            new int[] {1},
            new int[] {R.layout.new_role});
        // Maps each view id to its slot so that mapBindings can place views it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.tips1, 3);
        sViewsWithIds.put(R.id.create_classs, 4);
        sViewsWithIds.put(R.id.grade, 5);
        sViewsWithIds.put(R.id.select_classs, 6);
        sViewsWithIds.put(R.id.school, 7);
        sViewsWithIds.put(R.id.select_school, 8);
        sViewsWithIds.put(R.id.classs_name, 9);
        sViewsWithIds.put(R.id.qr_code, 10);
        sViewsWithIds.put(R.id.set_head, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NewClasssBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed as set up in the static block and is unpacked by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewClasssBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single case, newRole with
        // id 0, in onFieldChange. Arguments follow the parent's order, not slot order; for
        // example, classsName comes from slot 9.
        super(bindingComponent, root, 1
            , (EditText) bindings[9]
            , (QMUILinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (NewRoleBinding) bindings[1]
            , (QMUIRadiusImageView) bindings[10]
            , (TextView) bindings[7]
            , (Button) bindings[6]
            , (Button) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TitleView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's tag on the root view; setRootTag then tags root with this binding so
        // a later lookup finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field, including newRole, is set before the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidation bit, and bit 0x1 is
                // dropped.
                mDirtyFlags = 0x2L;
        }
        newRole.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit set means a pass is pending; otherwise the answer comes from the
            // include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newRole.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding holds no variables, so any id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newRole.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is newRole; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewRole((NewRoleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewRole(NewRoleBinding NewRole, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0x1 and returns true to request a rebind; other field
            // ids return false.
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
            // Reads and clears under the lock, so a change that arrives during the pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this pass.
        executeBindingsOn(newRole);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newRole
        flag 1 (0x2L): null
    flag mapping end*/
}
