/*
 * A fragment base that drives a paged list through a PlaceholderView and the RecyclerViewAdapter
 * returned by createAdapter. onViewCreated wires swipe-to-refresh to doLoadData(true, 1) and
 * reaching the list end to doLoadData(false, page). The subclass loads the data and answers with a
 * loadDataFinish overload or loadDataFailed. Each of these stops the spinner, clears the loading
 * flag and sets the adapter's display state. page holds the page number passed to the next
 * load-more and advances only when a page brings items.
 */
package com.ralvotro.libbase.test

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvotro.libbase.BaseFragment
import com.ralvotro.libbase.R
import com.ralvotro.libviews.TitleView

/**
 * 列表页：页码从 1 开始，首次进入显示加载中，下拉刷新请求第 1 页，滑到底部请求下一页。
 */
abstract class ListFragment<T> : BaseFragment() {
    var page = 1
    open val size: Int
        get() = 20
    /**
     * Set in onViewCreated; reading it, recyclerView or dataList earlier throws because the
     * property is lateinit.
     */
    lateinit var LFHolder: Holder
    private lateinit var adapter: RecyclerViewAdapter<T>

    val recyclerView: RecyclerView
        get() = LFHolder.placeholderView.recyclerView
    val dataList: MutableList<T>
        get() = adapter.dataList

    open fun getLayoutId(): Int = R.layout.list_fragment_default

    abstract fun createAdapter(): RecyclerViewAdapter<T>

    protected abstract fun doLoadData(pullToRefresh: Boolean, curPage: Int)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LFHolder = Holder(view)
        adapter = createAdapter()
        // Retry taps on the failure placeholders go through refresh so the loading placeholder
        // shows again.
        adapter.onRetry = { refresh() }
        LFHolder.placeholderView.phAdapter = adapter
        // A swipe refresh does not set STATE_LOADING, so the current rows or placeholder stay in
        // place while the spinner shows.
        LFHolder.placeholderView.onRefresh = { doLoadData(true, 1) }
        LFHolder.placeholderView.onLoadMore = { doLoadData(false, page) }
    }

    //子类的 onViewCreated 执行完后再开始第一次加载
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        refresh()
    }

    private fun refresh() {
        adapter.state = STATE_LOADING
        doLoadData(true, 1)
    }

    /**
     * 不分页：整体替换。
     */
    fun loadDataFinish(list: List<T>?) {
        adapter.dataList.clear()
        list?.let { adapter.dataList.addAll(it) }
        adapter.hasMore = false
        finishLoading()
    }

    /**
     * 分页：刷新时替换，否则追加；成功后页码加一。
     */
    fun loadDataFinish(isRefresh: Boolean, list: List<T>?) {
        if (isRefresh) adapter.dataList.clear()
        list?.let { adapter.dataList.addAll(it) }
        // Example with size 20 starting from page 1: 20 items make page 2 with hasMore true; 7
        // items also make page 2 but hasMore false, so scrolling triggers no further load.
        if (!list.isNullOrEmpty()) page++
        adapter.hasMore = list != null && list.size >= size
        finishLoading()
    }

    fun loadDataFailed() {
        LFHolder.placeholderView.refreshLayout.isRefreshing = false
        LFHolder.placeholderView.loading = false
        // Rows already shown stay visible after a failed load; only an empty list switches to a
        // failure placeholder.
        if (adapter.dataList.isEmpty()) {
            adapter.state = if (hasNetwork()) STATE_FAIL else STATE_NO_NETWORK
        }
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    fun findViewById(id: Int): View? = view?.findViewById(id)

    private fun finishLoading() {
        LFHolder.placeholderView.refreshLayout.isRefreshing = false
        LFHolder.placeholderView.loading = false
        adapter.state = if (adapter.dataList.isEmpty()) STATE_EMPTY else STATE_CONTENT
    }

    private fun hasNetwork(): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    class Holder(view: View) {
        val titleView: TitleView? = view.findViewById(R.id.title_view)
        val placeholderView: PlaceholderView = view.findViewById(R.id.placeholder_view)!!
    }
}
