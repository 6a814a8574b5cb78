/*
 * Wires the debug_tool view tree into the parent's fields and writes two fixed URL strings into
 * two text views that have no public field. Construction maps eleven slots, passes eight to the
 * parent, keeps the root and the two text views privately, and calls invalidateAll to set the
 * refresh bit. executeBindings writes the two strings only when that bit is set. setUrl, reached
 * directly or through setVariable with BR.url, stores the Url without touching the dirty flags, so
 * the stored value never starts a pass or reaches a view here.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.element.Url;

public class DebugToolBindingImpl extends DebugToolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 have no entry here. Like the root, the two text views that receive the fixed
     * strings are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ser, 3);
        sViewsWithIds.put(R.id.radio1, 4);
        sViewsWithIds.put(R.id.radio2, 5);
        sViewsWithIds.put(R.id.radio3, 6);
        sViewsWithIds.put(R.id.base_url, 7);
        sViewsWithIds.put(R.id.to_url, 8);
        sViewsWithIds.put(R.id.switch_environment, 9);
        sViewsWithIds.put(R.id.get_classs, 10);
    }

    /**
     * Only bit 0x2 is ever set here, and only by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DebugToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, two tagged text views and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DebugToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (Button) bindings[10]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[3]
            , (Button) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views are kept privately, and only executeBindings writes them.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass write the two strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (BR.url == variableId) {
            setUrl((Url) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable Url Url) {
        // Only the field changes; no dirty bit, notification or rebind request follows.
        this.mUrl = Url;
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
        // Tests the refresh bit alone. Example: after construction the flags are 0x2, so both
        // texts are written once; a later pass with flags 0 leaves them unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            // The strings are constants, so the shown text does not depend on mUrl.
            TextViewBindingAdapter.setText(this.mboundView1, "http://app.company.example/");
            TextViewBindingAdapter.setText(this.mboundView2, "http://company.example:8888/app/download.html");
        }
    }
}
