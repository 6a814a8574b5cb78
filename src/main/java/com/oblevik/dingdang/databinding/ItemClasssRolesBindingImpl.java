/*
 * Concrete binding that writes a RolesBo's rolesName and numStr into the roles and num text views
 * of item_classs_roles. setData stores the value, ORs 0x1 into mDirtyFlags, notifies BR.data and
 * requests a rebind. executeBindings then copies and clears the flags under the lock. If bit 0x1
 * (new data) or 0x2 (full invalidate) is set, it reads both strings and pushes them to the views.
 * There is no id map: slots come from tagged views, with the root at 0, roles at 1 and num at 2.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.business.classs.bo.RolesBo;

public class ItemClasssRolesBindingImpl extends ItemClasssRolesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both maps null, mapBindings fills the three slots from the layout's tagged views
        // instead of from view ids.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemClasssRolesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClasssRolesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag is cleared once mapBindings has placed it in the array, just as
        // the root's is.
        this.num.setTag(null);
        this.roles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with setData's 0x1 it forms the 0x3
                // mask checked in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is handled and other ids return false; the cast throws if the variable is
        // not a RolesBo.
        if (BR.data == variableId) {
            setData((RolesBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RolesBo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 set, and the lock matches executeBindings so a bit cannot be
            // lost between that method's read and its clear.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.data hear of the new value now, while the views change only on the
        // rebind requested next.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
        RolesBo data = mData;
        String rolesName = null;
        String numStr = null;

        // Mask 0x3 fires on either bit. For example, the constructor leaves 0x2, so the first pass
        // reads mData even if setData was never called.
        if ((dirtyFlags & 0x3L) != 0) {

                // With data null, both strings stay null and are passed to the views as null text.
                if (data != null) {
                    // read Data.rolesName
                    rolesName = data.getRolesName();
                    // read Data.numStr
                    numStr = data.getNumStr();
                }
        }
        // This is the same mask as the read step, so the views are touched only in a pass that
        // also read the values.
        if ((dirtyFlags & 0x3L) != 0) {

            // num receives numStr and roles receives rolesName.
            TextViewBindingAdapter.setText(this.num, numStr);
            TextViewBindingAdapter.setText(this.roles, rolesName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
