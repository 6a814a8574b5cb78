/*
 * Concrete binding that copies fields of the bound MsgBo into an avatar image and five text views.
 * setData stores the message, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock; if either bit is set, it
 * reads every field once and writes every view. This work runs on the snapshot outside the lock,
 * so a setData that arrives mid-pass marks the flag again and schedules another pass.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;

/**
 * Shows the sender, class, date, the count of new comments (hidden at 0) and of parents who have
 * not read it.
 */
public class ViewMsgImageAnyBindingImpl extends ViewMsgImageAnyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // fl and ll_unread are found by id and fill slots 7 and 8 of the array that mapBindings
        // returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl, 7);
        sViewsWithIds.put(R.id.ll_unread, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ViewMsgImageAnyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the root and the views that receive values, and 7 and 8 hold the
        // id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMsgImageAnyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the public fields: 7 is fl, 8 is llUnread, 5 is newMsg and 2 is title.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags are cleared on the views that receive values; fl and llUnread were found by id and
        // keep theirs.
        this.newMsg.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass render even before setData is called, building every text
        // from null and zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 is dropped; 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Only BR.data is accepted, and the cast throws ClassCastException for a value that is not
        // a MsgBo; any other id returns false.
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
        // The field is written before the flag is set, so a pass that takes the flag afterwards
        // reads the new message.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps any work marked during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblevik.dingdang.business.msg.bo.MsgBo data = mData;
        java.lang.String dataAvatar = null;
        java.lang.String dataClassName = null;
        java.lang.String dataNickName = null;
        java.lang.String dataDateStr = null;
        int dataCommentNum = 0;
        int dataUnReadNum = 0;
        java.lang.String dataCommentNumJavaLangString = null;
        int dataCommentNumInt0ViewVISIBLEViewGONE = 0;
        java.lang.String dataUnReadNumJavaLangString = null;
        // The 0x3 mask covers both bits, so either a new message or a full invalidation recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null message leaves the strings null and both counts at 0, so each count text
                // reads "0" plus its suffix and newMsg is hidden.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.className
                    dataClassName = data.getClassName();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.dateStr
                    dataDateStr = data.getDateStr();
                    // read data.commentNum
                    dataCommentNum = data.getCommentNum();
                    // read data.unReadNum
                    dataUnReadNum = data.getUnReadNum();
                }
                // read data.commentNum + "条新留言"
                dataCommentNumJavaLangString = dataCommentNum + "条新留言";
                // read data.commentNum > 0 ? View.VISIBLE : View.GONE
                dataCommentNumInt0ViewVISIBLEViewGONE = dataCommentNum > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read data.unReadNum + "人未读"
                dataUnReadNumJavaLangString = dataUnReadNum + "人未读";
        }
        // Example: commentNum 3 shows "3" plus its suffix with newMsg VISIBLE. commentNum 0 sets
        // newMsg to GONE, while unReadNum 0 still shows "0" plus its suffix in mboundView6.
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblevik.dingdang.framworkproxy.ImageHelper.displayHeadImageWithPrefix(this.mboundView1, dataAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataClassName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDateStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newMsg, dataCommentNumJavaLangString);
            this.newMsg.setVisibility(dataCommentNumInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataUnReadNumJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
