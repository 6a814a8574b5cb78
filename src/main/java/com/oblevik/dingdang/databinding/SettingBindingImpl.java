/*
 * Concrete binding for the setting layout: mapBindings fills a 7-slot array with the root
 * LinearLayout and six views found by id, and the constructor hands them to the parent in its
 * parameter order. With no variables, includes or observed fields, mDirtyFlags only marks a
 * requested rebind. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears
 * it.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.ForwardItemView;

public class SettingBindingImpl extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the six ids take slots 1 to 6 in the order listed, leaving slot 0
        // for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modifi_phone_num, 1);
        sViewsWithIds.put(R.id.new_msg_switch, 2);
        sViewsWithIds.put(R.id.scavenging_caching, 3);
        sViewsWithIds.put(R.id.upload_app, 4);
        sViewsWithIds.put(R.id.about, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x1; nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count of 7 is the root plus six id entries.
     */
    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: about comes from slot 5 and btn from slot 6,
        // then modifiPhoneNum, newMsgSwitch, scavengingCaching and uploadApp come from slots 1 to
        // 4.
        super(bindingComponent, root, 0
                , (ForwardItemView) bindings[5]
                , (Button) bindings[6]
                , (ForwardItemView) bindings[1]
                , (Switch) bindings[2]
                , (ForwardItemView) bindings[3]
                , (ForwardItemView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same lock as executeBindings, which reads and zeroes this value.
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
        // Nothing is observed here, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The locked read-and-clear is the whole pass; afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
