/*
 * Declares the binding type for the item_grow layout. It holds six final view references: the text
 * views content, from, like, reply and title, and the image view image. No bindable variable is
 * declared, so callers fill these views directly through the fields. The static inflate overloads
 * inflate R.layout.item_grow through DataBindingUtil, with or without a parent, and use the
 * default DataBindingComponent when none is given. The bind overloads wrap a view already inflated
 * from that layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.dingdang.R;

public abstract class ItemGrowBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView from;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView like;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView title;

    /**
     * Parameters are in alphabetical order of field name (content, from, image, like, reply,
     * title); the subclass picks each one from its bindings slot to match this order.
     */
    protected ItemGrowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView content, TextView from, ImageView image, TextView like, TextView reply
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.from = from;
        this.image = image;
        this.like = like;
        this.reply = reply;
        this.title = title;
    }

    @NonNull
    public static ItemGrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params; the result is cast to
     * ItemGrowBinding.
     */
    @NonNull
    public static ItemGrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGrowBinding>inflate(inflater, R.layout.item_grow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root has no layout params from a container.
     */
    @NonNull
    public static ItemGrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGrowBinding>inflate(inflater, R.layout.item_grow, null, false, bindingComponent);
    }
    public static ItemGrowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses ViewDataBinding.bind with the item_grow layout id and casts the result.
     */
    public static ItemGrowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
            ) {
        return (ItemGrowBinding) bind(bindingComponent, view, R.layout.item_grow);
    }
}
