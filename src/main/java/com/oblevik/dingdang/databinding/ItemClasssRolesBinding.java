/*
 * Declares the binding type for the item_classs_roles layout. It holds two final text views, num
 * and roles, and a bindable RolesBo in mData. The static inflate overloads inflate
 * R.layout.item_classs_roles through DataBindingUtil, with or without a parent, and fall back to
 * the default DataBindingComponent when none is given. The bind overloads wrap a view already
 * inflated from that layout. setData is abstract; the subclass stores the value and schedules the
 * views' refresh.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.bo.RolesBo;

public abstract class ItemClasssRolesBinding extends ViewDataBinding {
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView roles;
    @Bindable
    protected RolesBo mData;

    /**
     * The views come in already resolved from the subclass's bindings array; the constructor just
     * stores them.
     */
    protected ItemClasssRolesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView num, TextView roles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.num = num;
        this.roles = roles;
    }

    public abstract void setData(@Nullable RolesBo data);

    @Nullable
    public RolesBo getData() {
        return mData;
    }

    @NonNull
    public static ItemClasssRolesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params; the result is cast to this
     * abstract type.
     */
    @NonNull
    public static ItemClasssRolesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemClasssRolesBinding>inflate(inflater, R.layout.item_classs_roles, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClasssRolesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attach, so the root view has no parent layout params until it is added to a
     * container.
     */
    @NonNull
    public static ItemClasssRolesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemClasssRolesBinding>inflate(inflater, R.layout.item_classs_roles, null, false, bindingComponent);
    }
    public static ItemClasssRolesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with the roles layout id and casts the result.
     */
    public static ItemClasssRolesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
            ) {
        return (ItemClasssRolesBinding) bind(bindingComponent, view, R.layout.item_classs_roles);
    }
}
