/*
 * Exposes the four id-bearing views of the classs layout as public final fields: the class name
 * text, a warning text, a PlaceholderView and an image view. A concrete subclass finds the views
 * and passes them to the protected constructor. The static inflate and bind overloads create or
 * attach the binding for the classs layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.oblevik.dingdang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * This is generated code. Please do not modify by hand.
 */
@SuppressWarnings("unchecked")
public abstract class ClasssBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.TextView classsName;
    @NonNull
    public final android.widget.TextView imWarning;
    @NonNull
    public final com.ralvotro.libbase.test.PlaceholderView placeholderView;
    @NonNull
    public final android.widget.ImageView ri;

    /**
     * The subclass supplies views in this parameter order, so reordering here or there would put
     * the two TextViews in each other's fields without any cast error.
     */
    protected ClasssBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView classsName
        , android.widget.TextView imWarning
        , com.ralvotro.libbase.test.PlaceholderView placeholderView
        , android.widget.ImageView ri
    ) {
        super(bindingComponent, root, localFieldCount);
        this.classsName = classsName;
        this.imWarning = imWarning;
        this.placeholderView = placeholderView;
        this.ri = ri;
    }

    @NonNull
    public static ClasssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClasssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ClasssBinding)android.databinding.DataBindingUtil.<ClasssBinding>inflate(inflater, com.oblevik.dingdang.R.layout.classs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClasssBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClasssBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // container.
        return (ClasssBinding)android.databinding.DataBindingUtil.<ClasssBinding>inflate(inflater, com.oblevik.dingdang.R.layout.classs, null, false, bindingComponent);
    }
    public static ClasssBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClasssBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the classs layout id to the base bind; the cast assumes the view came from that
        // layout.
        return (ClasssBinding)bind(bindingComponent, view, com.oblevik.dingdang.R.layout.classs);
    }
}
