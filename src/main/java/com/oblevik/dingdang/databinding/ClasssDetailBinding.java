/*
 * Exposes the views of the classs_detail layout as typed fields and holds one bindable ClasssBo
 * whose changes the concrete subclass writes into views. Callers get an instance only through the
 * static inflate or bind methods. Each of those methods passes the same layout id to
 * DataBindingUtil, using the default DataBindingComponent when none is given. The protected
 * constructor then stores every view it receives. After that, setData stores the object and
 * schedules a rebind, and getData returns whatever was last stored.
 */
package com.oblevik.dingdang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralvotro.libviews.ForwardItemView;
import com.ralvotro.libviews.TitleView;

public abstract class ClasssDetailBinding extends ViewDataBinding {
    @NonNull
    public final ForwardItemView changeJurisdiction;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView delClasss;
    @NonNull
    public final QMUIRadiusImageView head;
    @NonNull
    public final ForwardItemView invitation;
    @NonNull
    public final ForwardItemView modifiClasssAlias;
    @NonNull
    public final ForwardItemView modifiClasssName;
    @NonNull
    public final ImageView modifiMyName;
    @NonNull
    public final ForwardItemView modifiSubject;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView openParentsRv;
    @NonNull
    public final ImageView openTeachersRv;
    @NonNull
    public final TextView parentTitle;
    @NonNull
    public final RecyclerView parentsRv;
    @NonNull
    public final ImageView qrCode;
    @NonNull
    public final ForwardItemView school;
    @NonNull
    public final RecyclerView teacherRv;
    @NonNull
    public final TextView teacherTitle;
    @NonNull
    public final TitleView titleView;
    /**
     * Read by the subclass when bindings run. It is null until the first setData call and can be
     * set back to null.
     */
    @Bindable
    protected ClasssBo mData;

    /**
     * The views arrive in parameter order, which is not the layout order. The subclass must pass
     * each one in its matching position, or a field ends up holding the wrong view.
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected ClasssDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ForwardItemView changeJurisdiction, TextView code, TextView delClasss, QMUIRadiusImageView head, ForwardItemView invitation, ForwardItemView modifiClasssAlias, ForwardItemView modifiClasssName, ImageView modifiMyName, ForwardItemView modifiSubject, TextView name, ImageView openParentsRv, ImageView openTeachersRv, TextView parentTitle, RecyclerView parentsRv, ImageView qrCode, ForwardItemView school, RecyclerView teacherRv, TextView teacherTitle, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeJurisdiction = changeJurisdiction;
        this.code = code;
        this.delClasss = delClasss;
        this.head = head;
        this.invitation = invitation;
        this.modifiClasssAlias = modifiClasssAlias;
        this.modifiClasssName = modifiClasssName;
        this.modifiMyName = modifiMyName;
        this.modifiSubject = modifiSubject;
        this.name = name;
        this.openParentsRv = openParentsRv;
        this.openTeachersRv = openTeachersRv;
        this.parentTitle = parentTitle;
        this.parentsRv = parentsRv;
        this.qrCode = qrCode;
        this.school = school;
        this.teacherRv = teacherRv;
        this.teacherTitle = teacherTitle;
        this.titleView = titleView;
    }

    /**
     * The subclass stores the value and requests a rebind, so the code text is refreshed on the
     * next binding pass.
     */
    public abstract void setData(@Nullable ClasssBo data);

    @Nullable
    public ClasssBo getData() {
        return mData;
    }

    @NonNull
    public static ClasssDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClasssDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ClasssDetailBinding>inflate(inflater, R.layout.classs_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ClasssDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ClasssDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ClasssDetailBinding>inflate(inflater, R.layout.classs_detail, null, false, component);
    }

    public static ClasssDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view. The cast holds only when that view came from the
     * classs_detail layout.
     */
    public static ClasssDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ClasssDetailBinding)bind(component, view, R.layout.classs_detail);
    }
}
