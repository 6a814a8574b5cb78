/*
 * Fills the class-detail views from a ClasssBo and keeps them current. Construction maps the view
 * tree into a 20-slot array, hands the slots to the parent's fields and marks everything dirty.
 * setData, called directly or through setVariable with BR.data, stores the object, sets a dirty
 * bit and asks for a rebind. When the rebind runs, executeBindings takes and clears the dirty bits
 * under the object's lock. If a relevant bit is set, it copies the object's code into the code
 * TextView; every other view is only exposed here, never written.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralvotro.libviews.ForwardItemView;
import com.ralvotro.libviews.TitleView;

public class ClasssDetailBindingImpl extends ClasssDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root ScrollView and
     * the code text, have no entry here and are found by mapBindings through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.modifi_my_name, 5);
        sViewsWithIds.put(R.id.qr_code, 6);
        sViewsWithIds.put(R.id.invitation, 7);
        sViewsWithIds.put(R.id.modifi_classs_name, 8);
        sViewsWithIds.put(R.id.modifi_classs_alias, 9);
        sViewsWithIds.put(R.id.modifi_subject, 10);
        sViewsWithIds.put(R.id.school, 11);
        sViewsWithIds.put(R.id.teacher_title, 12);
        sViewsWithIds.put(R.id.teacher_rv, 13);
        sViewsWithIds.put(R.id.open_teachers_rv, 14);
        sViewsWithIds.put(R.id.parent_title, 15);
        sViewsWithIds.put(R.id.parents_rv, 16);
        sViewsWithIds.put(R.id.open_parents_rv, 17);
        sViewsWithIds.put(R.id.change_jurisdiction, 18);
        sViewsWithIds.put(R.id.del_classs, 19);
    }

    /**
     * Bit 0x1 means the data object changed, and bit 0x2 means a full refresh was requested.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    public ClasssDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root, the code text and the 18 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ClasssDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ForwardItemView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (QMUIRadiusImageView) bindings[3]
            , (ForwardItemView) bindings[7]
            , (ForwardItemView) bindings[9]
            , (ForwardItemView) bindings[8]
            , (ImageView) bindings[5]
            , (ForwardItemView) bindings[10]
            , (TextView) bindings[4]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[16]
            , (ImageView) bindings[6]
            , (ForwardItemView) bindings[11]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[12]
            , (TitleView) bindings[2]
            );
        // Clears the binding tags on the two views that were located by tag rather than by id.
        this.code.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // Makes the first executeBindings write the code view even if setData is never called; in
        // that case the text is set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass rather than binding at once, so several changes made before it runs are
        // handled by one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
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
        if (BR.data == variableId) {
            setData((ClasssBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ClasssBo Data) {
        // The field is written before the dirty bit is set. executeBindings reads mData after
        // clearing the bits, so it sees the new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding for BR.data, then schedules the view update.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock matters: a setData that arrives mid-pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataCode = null;
        ClasssBo data = mData;

        // 0x3 covers both a new data object and a full refresh. Example: after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so code is rewritten; with flags 0, the view is left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no data object, dataCode stays null and the code view is set from null.
                if (data != null) {
                    // read data.code
                    dataCode = data.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.code, dataCode);
        }
    }
}
