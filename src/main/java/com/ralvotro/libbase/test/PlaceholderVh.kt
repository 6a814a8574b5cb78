/*
 * View holder for a state placeholder row; it only keeps its view's data binding, and the empty
 * bindData is a hook for subclasses.
 */
package com.ralvotro.libbase.test

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View

open class PlaceholderVh<T> :Vh<T>{
    //子View
    internal var stateBinding : ViewDataBinding

    constructor(binding : ViewDataBinding) : super(binding.root) {
        stateBinding = binding
    }

    /**
     * Both !! make a null view, or a view that yields no binding, throw at construction.
     */
    constructor(itemView: View?) : this(DataBindingUtil.bind<ViewDataBinding>(itemView!!)!!)

    open fun bindData(){

    }
}
