/*
 * Declares the binding type for the item_classs_member layout. It holds final references to a
 * cover image, a rounded head image and a name text view, plus a bindable ClasssImBo kept in
 * mData. The static inflate overloads build the layout through DataBindingUtil, and the bind
 * overloads wrap a view that is already inflated. Any overload called without a
 * DataBindingComponent passes DataBindingUtil's default component. setData is abstract, so the
 * subclass decides how a new value reaches the views, while getData returns the stored field.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.bo.ClasssImBo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemClasssMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;
    @NonNull
    public final QMUIRadiusImageView head;
    @NonNull
    public final TextView name;
    @Bindable
    protected ClasssImBo mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding; the views arrive already found, so they are only stored here.
     */
    protected ItemClasssMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView cover, QMUIRadiusImageView head, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.head = head;
        this.name = name;
    }

    public abstract void setData(@Nullable ClasssImBo data);

    @Nullable
    public ClasssImBo getData() {
        return mData;
    }

    @NonNull
    public static ItemClasssMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root still supplies layout params to the inflated view; whichever
     * binding subclass DataBindingUtil maps the layout to is returned as this type.
     */
    @NonNull
    public static ItemClasssMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemClasssMemberBinding>inflate(inflater, R.layout.item_classs_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClasssMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root has no parent layout
     * params until it is added to a container.
     */
    @NonNull
    public static ItemClasssMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemClasssMemberBinding>inflate(inflater, R.layout.item_classs_member, null, false, bindingComponent);
    }
    public static ItemClasssMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the protected ViewDataBinding.bind with this layout id and casts the result to this
     * type.
     */
    public static ItemClasssMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
            ) {
        return (ItemClasssMemberBinding) bind(bindingComponent, view, R.layout.item_classs_member);
    }
}
