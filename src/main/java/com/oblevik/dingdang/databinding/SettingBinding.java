/*
 * Declares typed view fields for the setting layout and static factories that inflate or bind it
 * through DataBindingUtil, whose result is the concrete subclass that fills these fields.
 * Overloads missing a DataBindingComponent substitute the default one and forward to the variant
 * that names R.layout.setting. The constructor takes the views in the alphabetical order of their
 * field names, not in layout order.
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
import android.widget.Switch;

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.ForwardItemView;

public abstract class SettingBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned once in the constructor from a slot mapped by the subclass.
     */
    @NonNull
    public final ForwardItemView about;
    @NonNull
    public final Button btn;
    @NonNull
    public final ForwardItemView modifiPhoneNum;
    @NonNull
    public final Switch newMsgSwitch;
    @NonNull
    public final ForwardItemView scavengingCaching;
    @NonNull
    public final ForwardItemView uploadApp;

    /**
     * _localFieldCount sizes ViewDataBinding's observed-field table; each view argument is stored
     * as given.
     */
    protected SettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ForwardItemView about
            , Button btn
            , ForwardItemView modifiPhoneNum
            , Switch newMsgSwitch
            , ForwardItemView scavengingCaching
            , ForwardItemView uploadApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.btn = btn;
        this.modifiPhoneNum = modifiPhoneNum;
        this.newMsgSwitch = newMsgSwitch;
        this.scavengingCaching = scavengingCaching;
        this.uploadApp = uploadApp;
    }

    /**
     * Uses the default component; passing attachToRoot true with a non-null root adds the inflated
     * view to that root.
     */
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.setting, root, attachToRoot, component);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller gets a detached root
     * without parent layout params.
     */
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.setting, null, false, component);
    }

    /**
     * For a view inflated elsewhere, uses the default component.
     */
    public static SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks ViewDataBinding for the binding of R.layout.setting on this view and casts it to this
     * type.
     */
    public static SettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SettingBinding) bind(component, view, R.layout.setting);
    }
}
