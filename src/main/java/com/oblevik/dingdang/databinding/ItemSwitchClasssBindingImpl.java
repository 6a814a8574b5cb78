/*
 * Binds a ClasssBo to the item_switch_classs card. setData stores the object, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later reads the object's getters once and writes
 * texts, the avatar and five visibilities to the views. mDirtyFlags, guarded by the instance lock,
 * uses bit 0x1 for a data change and bit 0x2 for a full invalidation. executeBindings takes a
 * snapshot of the flags and clears them, so a change made during a pass is kept for the next one.
 * The checkbox, QR image, code label and two dividers are found by id only and are never written
 * here.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;

public class ItemSwitchClasssBindingImpl extends ItemSwitchClasssBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five id-only views to slots 10 to 14. Slots 1 to 9 hold the views that take bound
     * values, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.qr_code, 10);
        sViewsWithIds.put(R.id.classs_code_tv, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.ck, 14);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView rootLayout;

    public ItemSwitchClasssBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, index 0 to 14, one for each view the binding refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSwitchClasssBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor argument order differs from slot order: for example, ck comes first but sits
        // in slot 14, and classsCodeTv sits in slot 11. A slot number changed in sViewsWithIds
        // must be changed here too.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Resets to null the tag of each view that takes a bound value, and below that the tag of
        // the root.
        this.classsCode.setTag(null);
        this.classsName.setTag(null);
        this.classsRoles.setTag(null);
        this.classsSchool.setTag(null);
        this.head.setTag(null);
        this.managerName.setTag(null);
        this.rootLayout = (android.support.v7.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.rolesClasssNo1.setTag(null);
        this.rolesParent.setTag(null);
        this.rolesTeacher.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes every view even before setData is called. With
        // mData still null, that pass sets null texts and hides the four role labels and the
        // school text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value rather than ORing into it. Bit 0x2 alone
                // passes executeBindings' 0x3 mask and forces a full update.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable id is accepted. Any other id leaves the binding untouched and
        // returns false.
        if (BR.data == variableId) {
            setData((com.oblevik.dingdang.business.school.bo.ClasssBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.oblevik.dingdang.business.school.bo.ClasssBo Data) {
        // The field is written before the flag is set under the lock, so a pass that sees bit 0x1
        // also reads the new object. Null is accepted.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about the data variable before the rebind is requested.
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings instead of updating the views directly.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock. A setData arriving during the pass sets
        // 0x1 again, which leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblevik.dingdang.business.school.bo.ClasssBo data = mData;
        java.lang.String dataCode = null;
        int dataShowClasssNo1ViewVISIBLEViewGONE = 0;
        java.lang.String dataAvatar = null;
        int dataShowRolesViewVISIBLEViewGONE = 0;
        int dataShowTeacherViewVISIBLEViewGONE = 0;
        java.lang.String dataCardTitle = null;
        int dataShowParentsViewVISIBLEViewGONE = 0;
        java.lang.String dataNickName = null;
        java.lang.String dataSchoolString = null;
        int dataHaveSchoolNameViewVISIBLEViewGONE = 0;

        // Either bit 0x1 (setData) or bit 0x2 (invalidateAll) passes this test. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so every value is computed.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean dataShowClasssNo1 = false;
                boolean dataShowTeacher = false;
                boolean dataShowParents = false;
                boolean dataShowRoles = false;
                boolean dataHaveSchoolName = false;

                // Each getter is read once per pass. With a null data object the strings stay null
                // and every show flag stays false.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.showClasssNo1
                    dataShowClasssNo1 = data.showClasssNo1();
                    // read data.cardTitle
                    dataCardTitle = data.getCardTitle();
                    // read data.code
                    dataCode = data.getCode();
                    // read data.showTeacher
                    dataShowTeacher = data.showTeacher();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.showParents
                    dataShowParents = data.showParents();
                    // read data.showRoles
                    dataShowRoles = data.showRoles();
                    // read data.haveSchoolName()
                    dataHaveSchoolName = data.haveSchoolName();
                    // read data.schoolString
                    dataSchoolString = data.getSchoolString();
                }

                // read data.showClasssNo1 ? View.VISIBLE : View.GONE
                dataShowClasssNo1ViewVISIBLEViewGONE = ((dataShowClasssNo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.showTeacher ? View.VISIBLE : View.GONE
                dataShowTeacherViewVISIBLEViewGONE = ((dataShowTeacher) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.showParents ? View.VISIBLE : View.GONE
                dataShowParentsViewVISIBLEViewGONE = ((dataShowParents) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.showRoles ? View.VISIBLE : View.GONE
                dataShowRolesViewVISIBLEViewGONE = ((dataShowRoles) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.haveSchoolName() ? View.VISIBLE : View.GONE
                dataHaveSchoolNameViewVISIBLEViewGONE = ((dataHaveSchoolName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the block above, so views are written exactly when their values were
        // computed. True maps to View.VISIBLE and false to View.GONE, so a hidden label takes no
        // space in the card.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.classsCode, dataCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classsName, dataCardTitle);
            this.classsRoles.setVisibility(dataShowRolesViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classsSchool, dataSchoolString);
            this.classsSchool.setVisibility(dataHaveSchoolNameViewVISIBLEViewGONE);
            // The avatar string goes to ImageHelper for the round head view.
            com.oblevik.dingdang.framworkproxy.ImageHelper.displayHeadImageWithPrefix(this.head, dataAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.managerName, dataNickName);
            this.rolesClasssNo1.setVisibility(dataShowClasssNo1ViewVISIBLEViewGONE);
            this.rolesParent.setVisibility(dataShowParentsViewVISIBLEViewGONE);
            this.rolesTeacher.setVisibility(dataShowTeacherViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
