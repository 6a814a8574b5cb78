/*
 * Fills in ItemMsgImageAnyBinding for a layout whose content comes from an included
 * view_msg_image_any. It does not write views directly. Instead it passes its MsgBo to the
 * included binding and then runs that binding's pending work in the same pass. Flag bits record
 * includeView changing (0x1), data being set (0x2) and full invalidation (0x4). invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on includeView, so the pair behaves as
 * one unit.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;

public class ItemMsgImageAnyBindingImpl extends ItemMsgImageAnyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. The include tagged view_msg_image_any sits inside the
        // view at slot 1, and its binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_msg_image_any"},
            new int[] {2},
            new int[] {R.layout.view_msg_image_any});
        sViewsWithIds = new android.util.SparseIntArray();
        // unread has no binding expression, so it is found by id into slot 3.
        sViewsWithIds.put(R.id.unread, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMsgImageAnyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are root 0, createClasss 1, includeView 2 and unread 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMsgImageAnyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching includeView, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[1]
            , (com.oblevik.dingdang.databinding.ViewMsgImageAnyBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.createClasss.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit, then also invalidates the child so all of its own views
                // are rebound.
                mDirtyFlags = 0x4L;
        }
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here too, since executeBindings flushes it.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.oblevik.dingdang.business.msg.bo.MsgBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.oblevik.dingdang.business.msg.bo.MsgBo Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data bit 0x2, which executeBindings tests with the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includeView, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((com.oblevik.dingdang.databinding.ViewMsgImageAnyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(com.oblevik.dingdang.databinding.ViewMsgImageAnyBinding IncludeView, int fieldId) {
        // Only a change reported under BR._all marks 0x1 and returns true. Any other field id is
        // ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblevik.dingdang.business.msg.bo.MsgBo data = mData;
        // 0x6 is data (0x2) or invalidate (0x4). A change of includeView alone gives 0x1 & 0x6 =
        // 0, so data is not forwarded again, and a null MsgBo is forwarded as null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeView.setData(data);
        }
        // Runs on every pass, even when nothing above was dirty, so the child's own pending work
        // is applied now.
        executeBindingsOn(includeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeView
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
