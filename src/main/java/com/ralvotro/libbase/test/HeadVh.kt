/*
 * Header view holder that keeps its view's data binding in a public field; bindData is an empty
 * hook for subclasses.
 */
package com.ralvotro.libbase.test

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View

open class HeadVh<T> :Vh<T>{
    //子View
    var headBinding : ViewDataBinding

    constructor(binding : ViewDataBinding) : super(binding.root) {
        headBinding = binding
    }

    constructor(itemView: View?) : this(DataBindingUtil.bind<ViewDataBinding>(itemView!!)!!)

    open fun bindData(){

    }
}
