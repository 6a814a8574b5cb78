/*
 * View holder for content rows: it stores the bound item and reports clicks and long clicks with a
 * position that skips header rows.
 */
package com.ralvotro.libbase.test

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvotro.libbase.OnItemClickListener
import com.ralvotro.libbase.OnItemLongClickListener

open class ContentVh<T> :Vh<T>, View.OnClickListener ,View.OnLongClickListener{
    var t : T? = null
    //header 数量，用来计算实际 position
    var headerCount : Int = 0
    //子View
    internal var contentBinding : ViewDataBinding

    constructor(binding: ViewDataBinding) : super(binding.root) {
        contentBinding = dataBinding
        dataBinding = binding
    }

    /**
     * The !! makes construction fail at once when no binding can be obtained for the view.
     */
    constructor(itemView: View) : this(DataBindingUtil.bind<ViewDataBinding>(itemView)!!)

    constructor(
        context: Context,
        itemViewLayoutId: Int,
        parent : ViewGroup? = null
    ) : this(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),itemViewLayoutId,parent,false))

    /**
     * Stores the item that the click callbacks pass on, so subclasses that override this should
     * call super.
     */
    open fun bindData(t: T?, pos: Int) {
        this.t = t
    }

    /**
     * Fires only when both the listener and the item are set, so a row bound with null ignores
     * taps.
     */
    override fun onClick(v: View) {
        onItemClickListener?.let {
            t?.let { t->
                it.onItemClick(v, t, position())
            }
        }
    }

    /**
     * Always returns true, which consumes the long press; the item is passed on even when null.
     */
    override fun onLongClick(v: View): Boolean {
        onItemLongClickListener?.onItemLongClick(v, t, position())
        return true
    }

    /**
     * Subtracts the header rows from the adapter position, e.g. adapter position 5 with 2 headers
     * gives content index 3.
     */
    fun position():Int {
        return adapterPosition-headerCount
    }
}
