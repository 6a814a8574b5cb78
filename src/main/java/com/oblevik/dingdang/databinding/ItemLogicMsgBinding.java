/*
 * Declares the binding type for the item_logic_msg layout. It holds two final buttons, btnAgree
 * and btnRefuse, three text views, content, name and time, and a bindable LogicMsgBo in mData. The
 * static inflate overloads inflate R.layout.item_logic_msg through DataBindingUtil, with or
 * without a parent, and use the default DataBindingComponent when none is passed. The bind
 * overloads wrap an existing view of that layout. setData is abstract; the subclass stores the
 * value and schedules the text views' refresh, while getData returns the stored field.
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
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.msg.logicmsg.bo.LogicMsgBo;

public abstract class ItemLogicMsgBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAgree;
    @NonNull
    public final Button btnRefuse;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;
    @Bindable
    protected LogicMsgBo mData;

    /**
     * Parameters follow alphabetical field order (btnAgree, btnRefuse, content, name, time), and
     * the subclass casts its bindings slots to fit this order.
     */
    protected ItemLogicMsgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnAgree, Button btnRefuse, TextView content, TextView name
            , TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.content = content;
        this.name = name;
        this.time = time;
    }

    public abstract void setData(@Nullable LogicMsgBo data);

    @Nullable
    public LogicMsgBo getData() {
        return mData;
    }

    @NonNull
    public static ItemLogicMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params; the result is cast to this
     * abstract type.
     */
    @NonNull
    public static ItemLogicMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLogicMsgBinding>inflate(inflater, R.layout.item_logic_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLogicMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, so the root lacks container layout params until
     * it is added somewhere.
     */
    @NonNull
    public static ItemLogicMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLogicMsgBinding>inflate(inflater, R.layout.item_logic_msg, null, false, bindingComponent);
    }
    public static ItemLogicMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses ViewDataBinding.bind with the item_logic_msg layout id and casts the result.
     */
    public static ItemLogicMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
            ) {
        return (ItemLogicMsgBinding) bind(bindingComponent, view, R.layout.item_logic_msg);
    }
}
