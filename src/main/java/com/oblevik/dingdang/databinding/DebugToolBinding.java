/*
 * Exposes the views of the debug_tool layout as typed fields: a radio group with three buttons,
 * two URL text views and two action buttons. It also holds a bindable Url value. The static
 * inflate and bind methods pass the fixed debug_tool layout id to DataBindingUtil, and the
 * protected constructor stores each view it receives. Storing a new Url is left to the subclass's
 * setUrl, and getUrl returns the stored field.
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
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.element.Url;

public abstract class DebugToolBinding extends ViewDataBinding {
    @NonNull
    public final TextView baseUrl;
    @NonNull
    public final Button getClasss;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioButton radio2;
    @NonNull
    public final RadioButton radio3;
    @NonNull
    public final RadioGroup ser;
    @NonNull
    public final Button switchEnvironment;
    @NonNull
    public final TextView toUrl;
    /**
     * Holds whatever setUrl last stored; it is null until then.
     */
    @Bindable
    protected Url mUrl;

    /**
     * Argument order must match this parameter list, because the subclass supplies the views from
     * its binding slots in exactly this order.
     */
    protected DebugToolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView baseUrl, Button getClasss, RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioGroup ser, Button switchEnvironment, TextView toUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseUrl = baseUrl;
        this.getClasss = getClasss;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.ser = ser;
        this.switchEnvironment = switchEnvironment;
        this.toUrl = toUrl;
    }

    /**
     * The subclass decides whether a new value ever reaches the views.
     */
    public abstract void setUrl(@Nullable Url url);

    @Nullable
    public Url getUrl() {
        return mUrl;
    }

    @NonNull
    public static DebugToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DebugToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DebugToolBinding>inflate(inflater, R.layout.debug_tool, root, attachToRoot, component);
    }

    @NonNull
    public static DebugToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DebugToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DebugToolBinding>inflate(inflater, R.layout.debug_tool, null, false, component);
    }

    public static DebugToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing debug_tool view; a view from any other layout fails the cast.
     */
    public static DebugToolBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DebugToolBinding)bind(component, view, R.layout.debug_tool);
    }
}
