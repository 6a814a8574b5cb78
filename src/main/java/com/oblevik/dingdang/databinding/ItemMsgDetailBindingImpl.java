/*
 * Fills in ItemMsgDetailBinding by finding six views into slots of a binding array and writing the
 * ReplyLevel1Bo's content, date, avatar and nickname into four of them. A bit set in mDirtyFlags
 * records what is stale: 0x1 after setData and 0x2 after invalidateAll. Both setData and
 * invalidateAll call requestRebind, which later runs executeBindings. executeBindings takes and
 * clears the flags under the object lock, then reads mData once and writes all four views. The
 * reply ListView is only exposed and is never written here.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;

public class ItemMsgDetailBindingImpl extends ItemMsgDetailBinding {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The reply ListView has no binding expression, so it is found by its id and put in slot
        // 5. The other slots are filled from the views' binding tags.
        sViewsWithIds.put(R.id.reply, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMsgDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five exposed views, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMsgDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as head 1, name 2, date 3, content 4, reply 5. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[5]
            );
        // Clears the lookup tags once the views are resolved. reply is skipped because it was
        // found by id, not by tag.
        this.content.setTag(null);
        this.date.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass even if setData is never called, which sets the four views from null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are written by setData and cleared by executeBindings, so they are read under the
        // same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is handled, and any other id returns false. A non-ReplyLevel1Bo value throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.oblevik.dingdang.business.msg.bo.ReplyLevel1Bo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.oblevik.dingdang.business.msg.bo.ReplyLevel1Bo Data) {
        // The reference is stored outside the lock, and only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells outside listeners about the new value, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so no change is ever relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags in one locked step. A setData that runs during
        // this pass sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblevik.dingdang.business.msg.bo.ReplyLevel1Bo dataGetContentJavaLangObjectNullData = null;
        java.lang.String dataGetAvatar = null;
        java.lang.String dataGetDateStr = null;
        java.lang.String dataGetNickName = null;
        java.lang.String dataGetContent = null;

        // mData is read once, so all four views come from the same object even if setData runs
        // mid-pass.
        dataGetContentJavaLangObjectNullData = mData;
        // 0x3 is data (0x1) or invalidate (0x2). For example, after setData alone the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the four strings stay null and the views are set to null, which
                // clears them.
                if (dataGetContentJavaLangObjectNullData != null) {
                    // read data.getContent()
                    dataGetContent = dataGetContentJavaLangObjectNullData.getContent();
                    // read data.getAvatar()
                    dataGetAvatar = dataGetContentJavaLangObjectNullData.getAvatar();
                    // read data.getDateStr()
                    dataGetDateStr = dataGetContentJavaLangObjectNullData.getDateStr();
                    // read data.getNickName()
                    dataGetNickName = dataGetContentJavaLangObjectNullData.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataGetContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataGetDateStr);
            // The avatar string, possibly null, goes through ImageHelper instead of a plain text
            // setter.
            com.oblevik.dingdang.framworkproxy.ImageHelper.displayHeadImageWithPrefix(this.head, dataGetAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataGetNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
