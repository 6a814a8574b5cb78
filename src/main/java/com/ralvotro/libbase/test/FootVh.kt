/*
 * Footer view holder that keeps its view's data binding; bindData does nothing until a subclass
 * overrides it.
 */
package com.ralvotro.libbase.test

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View

open class FootVh<T> :Vh<T>{
    //子View
    internal var footBinding : ViewDataBinding

    constructor(binding : ViewDataBinding) : super(binding.root) {
        footBinding = binding
    }

    constructor(itemView: View?) : this(DataBindingUtil.bind<ViewDataBinding>(itemView!!)!!)

    open fun bindData(){

    }
}
