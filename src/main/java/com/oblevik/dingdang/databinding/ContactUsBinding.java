/*
 * Exposes the views of the contact_us layout as typed fields: an icon, a content text, an email
 * text and its description, wx and phone texts, and three plain divider Views. No bindable
 * variable is declared, so callers read these fields and set their content themselves. Instances
 * come only from the static inflate and bind methods. Each passes the fixed contact_us layout id
 * to DataBindingUtil, using the default component when none is given.
 */
package com.oblevik.dingdang.databinding;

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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ContactUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView emailDes;
    @NonNull
    public final QMUIRadiusImageView icon;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView wx;

    /**
     * Parameters follow the field order, which differs from the slot order the subclass reads them
     * in. Swapping two TextView arguments would still compile but would store the wrong view.
     */
    protected ContactUsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView content, View divider1, View divider2, View divider3, TextView email, TextView emailDes, QMUIRadiusImageView icon, TextView phone, TextView wx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.email = email;
        this.emailDes = emailDes;
        this.icon = icon;
        this.phone = phone;
        this.wx = wx;
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ContactUsBinding>inflate(inflater, R.layout.contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ContactUsBinding>inflate(inflater, R.layout.contact_us, null, false, component);
    }

    public static ContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view inflated elsewhere. It must come from contact_us for the cast to hold.
     */
    public static ContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ContactUsBinding)bind(component, view, R.layout.contact_us);
    }
}
