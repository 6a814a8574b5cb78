/*
 * Declares typed view fields for the select_subject layout and static factories that inflate or
 * bind that layout through DataBindingUtil, which returns the concrete subclass whose constructor
 * fills these fields. The overloads without a DataBindingComponent pass DataBindingUtil's default
 * component. Every inflate path therefore ends in one of two calls that name
 * R.layout.select_subject.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.EditTextCount;
import com.ralvotro.libviews.TitleView;

public abstract class SelectSubjectBinding extends ViewDataBinding {
    /**
     * Each view reference is set once in the constructor from a slot mapped by the subclass and
     * never reassigned.
     */
    @NonNull
    public final EditTextCount etc;
    @NonNull
    public final RecyclerView privateSubjectRv;
    @NonNull
    public final RecyclerView publicSubjectRv;
    @NonNull
    public final Button selectSubject;
    @NonNull
    public final TitleView titleView;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the view
     * arguments are stored unchanged.
     */
    protected SelectSubjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditTextCount etc
            , RecyclerView privateSubjectRv, RecyclerView publicSubjectRv, Button selectSubject, TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etc = etc;
        this.privateSubjectRv = privateSubjectRv;
        this.publicSubjectRv = publicSubjectRv;
        this.selectSubject = selectSubject;
        this.titleView = titleView;
    }

    @NonNull
    public static SelectSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SelectSubjectBinding>inflate(inflater, R.layout.select_subject, root, attachToRoot, component);
    }

    @NonNull
    public static SelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned binding's root is detached
     * and no parent layout params are applied to it.
     */
    @NonNull
    public static SelectSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SelectSubjectBinding>inflate(inflater, R.layout.select_subject, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static SelectSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the select_subject binding for the given view and casts the result to this type.
     */
    public static SelectSubjectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SelectSubjectBinding) bind(component, view, R.layout.select_subject);
    }
}
