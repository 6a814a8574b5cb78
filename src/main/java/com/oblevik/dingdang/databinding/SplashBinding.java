/*
 * Declares typed view fields for the splash layout, including a QMUIRadiusImageView, and static
 * factories that inflate or bind it through DataBindingUtil. The concrete subclass returned by
 * those factories fills the fields in its constructor. Overloads without a DataBindingComponent
 * use the default one and forward to the call that names R.layout.splash.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class SplashBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned once by the constructor from slots mapped in the subclass.
     */
    @NonNull
    public final Button btn;
    @NonNull
    public final QMUIRadiusImageView logo;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rl2;

    /**
     * _localFieldCount sizes ViewDataBinding's observed-field table; the five views are stored
     * unchanged.
     */
    protected SplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btn
            , QMUIRadiusImageView logo
            , TextView name
            , RelativeLayout rl1
            , RelativeLayout rl2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.logo = logo;
        this.name = name;
        this.rl1 = rl1;
        this.rl2 = rl2;
    }

    /**
     * Default-component form; with attachToRoot true and a non-null root, the inflated view is
     * added to root.
     */
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SplashBinding>inflate(inflater, R.layout.splash, root, attachToRoot, component);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and attachToRoot false, so the returned root is unattached and gets no parent
     * layout params.
     */
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SplashBinding>inflate(inflater, R.layout.splash, null, false, component);
    }

    public static SplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fetches the R.layout.splash binding for the given view and casts it to this type.
     */
    public static SplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SplashBinding) bind(component, view, R.layout.splash);
    }
}
