/*
 * Declares the typed view references for the choice_of_roles layout. There are seventeen public
 * final fields, covering its inputs, selector rows, scan icons, tips text, title bar and submit
 * button. A concrete subclass locates the views and passes them to the protected constructor,
 * which stores each one once. The static inflate and bind overloads are the entry points. Those
 * without a DataBindingComponent argument use DataBindingUtil's default component, and all of them
 * resolve to the choice_of_roles layout and cast the result to this type.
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
public abstract class ChoiceOfRolesBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.EditText alias;
    @NonNull
    public final android.widget.Button btn;
    @NonNull
    public final android.widget.EditText classs;
    @NonNull
    public final android.widget.LinearLayout classsAlias;
    @NonNull
    public final android.widget.LinearLayout classsNoFl;
    @NonNull
    public final android.widget.TextView grade;
    @NonNull
    public final android.widget.LinearLayout gradeFl;
    @NonNull
    public final android.widget.EditText nickname;
    @NonNull
    public final android.widget.LinearLayout nicknameLl;
    @NonNull
    public final android.widget.TextView nicknameTv;
    @NonNull
    public final android.widget.ImageView parentsScan;
    @NonNull
    public final com.ralvotro.libviews.ForwardItemView roles;
    @NonNull
    public final com.ralvotro.libviews.ForwardItemView school;
    @NonNull
    public final com.ralvotro.libviews.ForwardItemView subject;
    @NonNull
    public final android.widget.ImageView teacherScan;
    @NonNull
    public final android.widget.TextView tips;
    @NonNull
    public final com.ralvotro.libviews.TitleView titleView;

    /**
     * Parameters follow the field order, which is alphabetical. The subclass must pass its views
     * in this same order: two EditTexts or two ForwardItemViews swapped would still compile and
     * cast but bind the wrong widget.
     */
    protected ChoiceOfRolesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText alias
        , android.widget.Button btn
        , android.widget.EditText classs
        , android.widget.LinearLayout classsAlias
        , android.widget.LinearLayout classsNoFl
        , android.widget.TextView grade
        , android.widget.LinearLayout gradeFl
        , android.widget.EditText nickname
        , android.widget.LinearLayout nicknameLl
        , android.widget.TextView nicknameTv
        , android.widget.ImageView parentsScan
        , com.ralvotro.libviews.ForwardItemView roles
        , com.ralvotro.libviews.ForwardItemView school
        , com.ralvotro.libviews.ForwardItemView subject
        , android.widget.ImageView teacherScan
        , android.widget.TextView tips
        , com.ralvotro.libviews.TitleView titleView
    ) {
        // localFieldCount is handed to ViewDataBinding as the number of observed local fields; the
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.alias = alias;
        this.btn = btn;
        this.classs = classs;
        this.classsAlias = classsAlias;
        this.classsNoFl = classsNoFl;
        this.grade = grade;
        this.gradeFl = gradeFl;
        this.nickname = nickname;
        this.nicknameLl = nicknameLl;
        this.nicknameTv = nicknameTv;
        this.parentsScan = parentsScan;
        this.roles = roles;
        this.school = school;
        this.subject = subject;
        this.teacherScan = teacherScan;
        this.tips = tips;
        this.titleView = titleView;
    }

    @NonNull
    public static ChoiceOfRolesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a component set through
        // DataBindingUtil.setDefaultComponent is picked up here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChoiceOfRolesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (ChoiceOfRolesBinding)android.databinding.DataBindingUtil.<ChoiceOfRolesBinding>inflate(inflater, com.oblevik.dingdang.R.layout.choice_of_roles, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChoiceOfRolesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChoiceOfRolesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root view gets no layout parameters from a container and must
        // be added by the caller.
        return (ChoiceOfRolesBinding)android.databinding.DataBindingUtil.<ChoiceOfRolesBinding>inflate(inflater, com.oblevik.dingdang.R.layout.choice_of_roles, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated choice_of_roles view tree using the default component.
     */
    public static ChoiceOfRolesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ChoiceOfRolesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the choice_of_roles layout id so the base class builds the binding for that
        // layout; the cast assumes the view really comes from it.
        return (ChoiceOfRolesBinding)bind(bindingComponent, view, com.oblevik.dingdang.R.layout.choice_of_roles);
    }
}
