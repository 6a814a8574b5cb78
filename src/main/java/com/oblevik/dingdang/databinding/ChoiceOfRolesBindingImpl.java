/*
 * Concrete binding for choice_of_roles with no data variables. It maps each id-bearing view to a
 * fixed slot, hands the seventeen views to the parent constructor, and keeps a dirty flag that the
 * rebind cycle sets and clears. Since nothing is bound from data, executeBindings only resets the
 * flag.
 */
package com.oblevik.dingdang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblevik.dingdang.R;

/**
 * This is generated code. Please do not modify by hand.
 */
@SuppressWarnings("unchecked")
public class ChoiceOfRolesBindingImpl extends ChoiceOfRolesBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // indices run 1 to 17, and each must match the cast used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.roles, 3);
        sViewsWithIds.put(R.id.school, 4);
        sViewsWithIds.put(R.id.classs_no_fl, 5);
        sViewsWithIds.put(R.id.classs, 6);
        sViewsWithIds.put(R.id.parents_scan, 7);
        sViewsWithIds.put(R.id.grade_fl, 8);
        sViewsWithIds.put(R.id.grade, 9);
        sViewsWithIds.put(R.id.teacher_scan, 10);
        sViewsWithIds.put(R.id.classs_alias, 11);
        sViewsWithIds.put(R.id.alias, 12);
        sViewsWithIds.put(R.id.nickname_ll, 13);
        sViewsWithIds.put(R.id.nickname_tv, 14);
        sViewsWithIds.put(R.id.nickname, 15);
        sViewsWithIds.put(R.id.subject, 16);
        sViewsWithIds.put(R.id.btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChoiceOfRolesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at index 0 plus the seventeen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChoiceOfRolesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.ralvotro.libviews.ForwardItemView) bindings[3]
            , (com.ralvotro.libviews.ForwardItemView) bindings[4]
            , (com.ralvotro.libviews.ForwardItemView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.ralvotro.libviews.TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding on the root
        // view so the library can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between an invalidateAll and the next executeBindings, and false once the flag
            // is cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, since this binding has no variables to
        // update.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock keeps a concurrent invalidateAll from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
