package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.oblevik.dingdang.R;

public class UploadMsgBindingImpl extends UploadMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ind, 2);
        sViewsWithIds.put(R.id.choice_classs, 3);
        sViewsWithIds.put(R.id.names, 4);
        sViewsWithIds.put(R.id.num, 5);
        sViewsWithIds.put(R.id.etc, 6);
        sViewsWithIds.put(R.id.images, 7);
        sViewsWithIds.put(R.id.select_subject, 8);
        sViewsWithIds.put(R.id.fl_warring, 9);
        sViewsWithIds.put(R.id.left_tv, 10);
        sViewsWithIds.put(R.id.warring, 11);
        sViewsWithIds.put(R.id.fl_open, 12);
        sViewsWithIds.put(R.id.open, 13);
        sViewsWithIds.put(R.id.btn, 14);
    }

    public UploadMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UploadMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ralvotro.libviews.EditTextCount) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[13]
            , (com.ralvotro.libviews.MyScrollView) bindings[0]
            , (com.ralvotro.libviews.ForwardItemView) bindings[8]
            , (android.widget.Switch) bindings[11]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
