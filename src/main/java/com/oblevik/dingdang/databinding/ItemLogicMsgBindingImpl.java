/*
 * Concrete binding that shows a LogicMsgBo in item_logic_msg. It puts the title into name and the
 * content into content, and formats createTime with DateFormat.dateToString1 into time. Only the
 * two buttons are found by id, in slots 4 and 5; the root (slot 0), name (1), content (2) and time
 * (3) come from tagged views. setData stores the value, sets bit 0x1, notifies BR.data and
 * requests a rebind. executeBindings then checks the 0x3 mask, reads the three fields and writes
 * the three text views. The buttons are handed to the superclass but are not touched here.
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
import android.widget.TextView;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.msg.logicmsg.bo.LogicMsgBo;
import com.ralvotro.libutils.DateFormat;

public class ItemLogicMsgBindingImpl extends ItemLogicMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The buttons carry no bound expressions, so they are located by id; the text views that
        // show data fill slots 1 to 3 from their tags.
        sViewsWithIds.put(R.id.btn_agree, 4);
        sViewsWithIds.put(R.id.btn_refuse, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLogicMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLogicMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: btnAgree is 4, btnRefuse is 5, content is 2, name is 1 and time is 3.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Each view filled from a tag has that tag cleared once it is captured.
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone marks a full refresh; executeBindings treats it the same as a
                // setData through the 0x3 mask.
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
        // Only BR.data is accepted and other ids return false; a value that is not a LogicMsgBo
        // throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((LogicMsgBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LogicMsgBo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, and the lock pairs with executeBindings' read and
            // clear so no bit is dropped.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.data are notified at once, while the text views update on the rebind
        // requested next.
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
        LogicMsgBo data = mData;
        String dataCreateTimeLibUtils = null;
        String dataContent = null;
        // createTime defaults to 0. With data null, name and content get null text, but the time
        // view still gets whatever dateToString1 returns for 0.
        long dataCreateTime = 0;
        String dataTitle = null;

        // Either bit triggers a read. For example, the constructor leaves 0x2, so a freshly built
        // binding refreshes the views even before any setData.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read Data.content
                    dataContent = data.getContent();
                    // read Data.title
                    dataTitle = data.getTitle();
                    // read Data.createTime
                    dataCreateTime = data.getCreateTime();
                }
                // read DateFormat.dateToString1(Data.createTime)
                dataCreateTimeLibUtils = DateFormat.dateToString1(dataCreateTime);
        }
        // This is the same mask as the read step, so the views change only after the values were
        // read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.content, dataContent);
            // The name view shows the message title, not a separate name field.
            TextViewBindingAdapter.setText(this.name, dataTitle);
            TextViewBindingAdapter.setText(this.time, dataCreateTimeLibUtils);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
