/*
 * Declares a binding type for the tab_pager_indicator_default_tab layout that exposes its title
 * TextView as a final field. The static inflate overloads inflate that layout through
 * DataBindingUtil and fill in the default binding component when none is passed. The overloads
 * without a parent pass null and false, so the returned view is left detached. bind wraps a view
 * already inflated from the same layout through the base class bind and casts the result to this
 * type.
 */
package com.ralvotro.libviews.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvotro.libviews.R;

public abstract class TabPagerIndicatorDefaultTabBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPageTitle;

    /**
     * The title view reference comes in from a subclass that locates it in the inflated tree,
     * while localFieldCount goes to the base class unchanged.
     */
    protected TabPagerIndicatorDefaultTabBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView tvPageTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.tvPageTitle = tvPageTitle;
    }

    @NonNull
    public static TabPagerIndicatorDefaultTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerIndicatorDefaultTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TabPagerIndicatorDefaultTabBinding>inflate(inflater, R.layout.tab_pager_indicator_default_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TabPagerIndicatorDefaultTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerIndicatorDefaultTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TabPagerIndicatorDefaultTabBinding>inflate(inflater, R.layout.tab_pager_indicator_default_tab, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view instead of inflating a new one, using the default component.
     */
    public static TabPagerIndicatorDefaultTabBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TabPagerIndicatorDefaultTabBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TabPagerIndicatorDefaultTabBinding)bind(bindingComponent, view, R.layout.tab_pager_indicator_default_tab);
    }
}
