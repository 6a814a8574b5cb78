/*
 * Base holder for the adapter's rows. Its binding is first looked up on the item view, which views
 * inflated through DataBindingUtil already carry, and is created with DataBindingUtil.bind only
 * when none is found; the !! fails construction if that also yields null.
 */
package com.ralvotro.libbase.test

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.View

import com.ralvotro.libbase.OnItemClickListener
import com.ralvotro.libbase.OnItemLongClickListener

open class Vh<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    //item 的 binding，子类的构造里就能读到
    var dataBinding: ViewDataBinding =
        DataBindingUtil.getBinding<ViewDataBinding>(itemView) ?: DataBindingUtil.bind<ViewDataBinding>(itemView)!!
    var onItemClickListener: OnItemClickListener<T>? = null
    var onItemLongClickListener: OnItemLongClickListener<T>? = null

    val binding: ViewDataBinding
        get() = dataBinding
}
