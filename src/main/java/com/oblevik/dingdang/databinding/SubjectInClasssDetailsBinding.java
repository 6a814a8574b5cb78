/*
 * Declares typed view fields for the subject_in_classs_details layout (a RecyclerView and a title
 * view) and static factories that inflate or bind it through DataBindingUtil. The concrete
 * subclass returned by those factories fills both fields. Overloads without a DataBindingComponent
 * supply the default one.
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

import com.oblevik.dingdang.R;
import com.ralvotro.libviews.TitleView;

public abstract class SubjectInClasssDetailsBinding extends ViewDataBinding {
    /**
     * Both references are assigned once by the constructor from mapped slots.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleView titleView;

    /**
     * _localFieldCount sizes ViewDataBinding's observed-field table; rv and titleView are stored
     * as passed.
     */
    protected SubjectInClasssDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rv
            , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.titleView = titleView;
    }

    /**
     * Default-component form; attachToRoot true with a non-null root adds the inflated view to
     * root.
     */
    @NonNull
    public static SubjectInClasssDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubjectInClasssDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SubjectInClasssDetailsBinding>inflate(inflater, R.layout.subject_in_classs_details, root, attachToRoot, component);
    }

    @NonNull
    public static SubjectInClasssDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    public static SubjectInClasssDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SubjectInClasssDetailsBinding>inflate(inflater, R.layout.subject_in_classs_details, null, false, component);
    }

    public static SubjectInClasssDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for R.layout.subject_in_classs_details on the view and casts it to this
     * type.
     */
    public static SubjectInClasssDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SubjectInClasssDetailsBinding) bind(component, view, R.layout.subject_in_classs_details);
    }
}
