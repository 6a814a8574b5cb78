/*
 * Concrete binding for the splash layout, whose root is a FrameLayout: mapBindings puts the root
 * in slot 0 and five views found by id in slots 1 to 5, and the constructor passes them to the
 * parent. With no variables, includes or observed fields, mDirtyFlags only records a pending
 * rebind. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SplashBindingImpl extends SplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the ids map rl1 to slot 1, name to 2, btn to 3, rl2 to 4 and logo
        // to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl1, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.btn, 3);
        sViewsWithIds.put(R.id.rl2, 4);
        sViewsWithIds.put(R.id.logo, 5);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count of 6 is the root plus five id entries.
     */
    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered into parameter order: btn comes from slot 3, logo from 5, name from 2, rl1
        // from 1 and rl2 from 4.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (QMUIRadiusImageView) bindings[5]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[4]
        );
        // The root is cast to FrameLayout, unlike the other layouts here, which use a LinearLayout
        // root.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings holds while it reads and zeroes the
            // flag.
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
        // No observed fields, so every change is reported as not dirtying.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flag is all this pass does; pending state ends here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
