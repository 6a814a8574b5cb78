/*
 * Lays out rows as an optional header, then either one placeholder row or the data rows plus an
 * optional footer. getItemCount and getItemViewType derive this from headerCount, showPlaceholder
 * and showFooter. onCreateViewHolder maps view types back to header, footer, placeholder or
 * content holders, and onBindViewHolder fills them. Assigning state or hasMore calls
 * notifyDataSetChanged, but edits to dataList do not, so callers notify after changing it.
 */
package com.ralvotro.libbase.test

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvotro.libbase.BR
import com.ralvotro.libbase.OnItemClickListener
import com.ralvotro.libbase.OnItemLongClickListener
import com.ralvotro.libbase.R

/**
 * 列表适配器：可选一个头部，数据为空时显示占位状态（加载中/空/失败/无网络），有更多时显示底部加载项。
 * 每个 item 布局都是 data binding 布局，默认把 item 设给变量 data。
 */
open class RecyclerViewAdapter<T>(val context: Context?, private val layoutId: Int) : RecyclerView.Adapter<Vh<T>>() {
    val dataList: MutableList<T> = ArrayList()
    var onItemClickListener: OnItemClickListener<T>? = null
    var onItemLongClickListener: OnItemLongClickListener<T>? = null
    //失败、无网络状态点击重试
    var onRetry: (() -> Unit)? = null
    var state = STATE_NONE
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var hasMore = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A header exists exactly when a subclass returns a positive layout id from getHeadLayoutId.
     */
    private val headerCount get() = if (getHeadLayoutId() > 0) 1 else 0
    /**
     * STATE_NONE and STATE_CONTENT never show a placeholder, so an empty list in those states has
     * no rows beyond the header.
     */
    private val showPlaceholder get() = dataList.isEmpty() && state != STATE_CONTENT && state != STATE_NONE
    private val showFooter get() = hasMore && dataList.isNotEmpty()

    fun getItem(position: Int): T = dataList[position]

    protected open fun getHeadLayoutId(): Int = 0

    protected open fun bindHeader(holder: Vh<T>) {
    }

    protected open fun bindData(vh: Vh<T>, t: T, position: Int) {
        vh.dataBinding.setVariable(BR.data, t)
        vh.dataBinding.executePendingBindings()
    }

    open fun getContentItemType(position: Int): Int = 0

    open fun onCreateContentViewHolder(parent: ViewGroup, viewType: Int): ContentVh<T> =
        ContentVh(parent.context, layoutId, parent)

    /**
     * The footer term sits inside the else branch, so it counts only beside data rows. With a
     * header, no data and a loading state the count is 1 + 1 = 2; with no header, 20 items and
     * hasMore it is 20 + 1 = 21.
     */
    override fun getItemCount(): Int =
        headerCount + if (showPlaceholder) 1 else dataList.size + if (showFooter) 1 else 0

    override fun getItemViewType(position: Int): Int {
        val index = position - headerCount
        return when {
            index < 0 -> TYPE_HEADER
            // Each state gets its own view type, so a state change creates a holder with that
            // state's layout instead of reusing the previous one.
            showPlaceholder -> TYPE_PLACEHOLDER - state
            index >= dataList.size -> TYPE_FOOTER
            else -> getContentItemType(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh<T> {
        return when {
            viewType == TYPE_HEADER -> HeadVh(inflate(parent, getHeadLayoutId()))
            viewType == TYPE_FOOTER -> FootVh(inflate(parent, R.layout.view_item_below_view))
            // TYPE_PLACEHOLDER - viewType undoes the encoding in getItemViewType: state s gives
            // type -10 - s, and -10 - (-10 - s) is s again.
            viewType <= TYPE_PLACEHOLDER -> PlaceholderVh(inflate(parent, stateLayout(TYPE_PLACEHOLDER - viewType)))
            else -> onCreateContentViewHolder(parent, viewType).also { vh ->
                vh.headerCount = headerCount
                // Listeners are copied when a holder is created, so assigning them later reaches
                // only holders created afterwards.
                vh.onItemClickListener = onItemClickListener
                vh.onItemLongClickListener = onItemLongClickListener
                vh.itemView.setOnClickListener(vh)
                vh.itemView.setOnLongClickListener(vh)
            }
        }
    }

    override fun onBindViewHolder(holder: Vh<T>, position: Int) {
        when (holder) {
            is ContentVh -> {
                val index = position - headerCount
                val t = dataList[index]
                bindData(holder, t, index)
                holder.bindData(t, index)
            }
            is HeadVh -> bindHeader(holder)
            is PlaceholderVh -> holder.itemView.setOnClickListener {
                // state is read at click time, so a placeholder retries only while the adapter is
                // still in a failed or offline state.
                if (state == STATE_FAIL || state == STATE_NO_NETWORK) onRetry?.invoke()
            }
        }
    }

    private fun inflate(parent: ViewGroup, layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)

    private fun stateLayout(state: Int) = when (state) {
        STATE_EMPTY -> R.layout.placeholder_state_empty
        STATE_FAIL -> R.layout.placeholder_state_fail
        STATE_NO_NETWORK -> R.layout.placeholder_state_no_net
        else -> R.layout.placeholder_state_container
    }

    companion object {
        //与内容 item 的 viewType（0 起）不冲突
        private const val TYPE_HEADER = -1
        private const val TYPE_FOOTER = -2
        private const val TYPE_PLACEHOLDER = -10
    }
}
