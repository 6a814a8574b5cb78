/*
 * A FrameLayout that inflates placeholder_shell and exposes its SwipeRefreshLayout and
 * RecyclerView. Pulling down calls onRefresh. Scrolling calls onLoadMore once the last adapter
 * position is visible, hasMore is true and loading is false. loading is set here before onLoadMore
 * and must be cleared by whoever finishes the load, as ListFragment does.
 */
package com.ralvotro.libbase.test

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.ralvotro.libbase.R

/**
 * 下拉刷新 + RecyclerView，占位状态由适配器以 item 形式显示；滑到底部且还有更多时加载下一页。
 */
class PlaceholderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val refreshLayout: SwipeRefreshLayout
    val recyclerView: RecyclerView
    var onRefresh: (() -> Unit)? = null
    var onLoadMore: (() -> Unit)? = null
    var loading = false
    /**
     * The initializer writes the backing field directly, so this setter, which touches
     * recyclerView, runs only on later assignments.
     */
    var phAdapter: RecyclerViewAdapter<*>? = null
        set(value) {
            field = value
            recyclerView.adapter = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.placeholder_shell, this, true)
        refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_layout)!!
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        refreshLayout.setOnRefreshListener { onRefresh?.invoke() }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val adapter = phAdapter ?: return
                // The cast relies on the LinearLayoutManager set in init; a manager of another
                // type would throw here.
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (!loading && adapter.hasMore && last == adapter.itemCount - 1) {
                    loading = true
                    onLoadMore?.invoke()
                }
            }
        })
    }
}
