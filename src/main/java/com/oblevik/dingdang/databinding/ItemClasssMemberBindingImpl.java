/*
 * Concrete binding for item_classs_member. The static block maps the head, cover and name ids to
 * slots 1 to 3 of the array that mapBindings fills, and slot 0 holds the RelativeLayout root. The
 * private constructor then hands those slots to the superclass in its own parameter order. Dirty
 * state lives in mDirtyFlags under the instance lock: 0x1 is listed for data and 0x2 marks a full
 * invalidate. setData here only stores the value, and executeBindings clears the flags without
 * writing to any view.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.bo.ClasssImBo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ItemClasssMemberBindingImpl extends ItemClasssMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array; the size of 4 passed
        // to mapBindings covers root slot 0 plus these three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemClasssMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object[4], with each view at
        // its index from sViewsWithIds and the root layout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: cover is slot 2, head is slot 1 and name is slot 3,
     * matching the puts in the static block.
     */
    private ItemClasssMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (QMUIRadiusImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate leaves bit 0x2 set, so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, under the same lock that
                // executeBindings uses to read and clear them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set; executeBindings zeroes the flags.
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
        if (BR.data == variableId) {
            setData((ClasssImBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ClasssImBo Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a bit set after this point
        // triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
