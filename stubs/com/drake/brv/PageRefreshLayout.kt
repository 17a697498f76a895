// Stand-in for BRV (com.github.liangjingkanji:BRV, not served): PageRefreshLayout, the real SmartRefreshLayout
// with refresh / load-more callbacks, BRV's preload and a content / empty state, with the members the project calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    companion object {
        /** Layout shown by [showEmpty] (BRV takes it from its global state config). */
        @JvmStatic
        var emptyLayout: Int = View.NO_ID
    }

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null

    /** Holds the content view and, once shown, the empty view. */
    private val stateLayout = FrameLayout(context)
    private var contentView: View? = null
    private var emptyView: View? = null

    /** BRV's preload: a list row among the last [preloadIndex] coming into view loads the next page. */
    var preloadIndex = 3

    /** A refresh is running (BRV's refreshing state): another refresh and the preload wait for its end. */
    private var refreshing = false

    init {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh?.invoke(this@PageRefreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore?.invoke(this@PageRefreshLayout)
            }
        })
    }

    override fun onFinishInflate() {
        // The content child is wrapped in a frame so the empty view can take its place.
        val index = (0 until childCount).firstOrNull { getChildAt(it) !is RefreshComponent }
        if (index != null) {
            val content = getChildAt(index)
            val params = content.layoutParams
            removeViewAt(index)
            stateLayout.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(stateLayout, index, params)
            contentView = content
            val list = content.findList()
            list?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) = preload(list, list.getChildAdapterPosition(view))
                override fun onChildViewDetachedFromWindow(view: View) {}
            })
        }
        super.onFinishInflate()
    }

    /** Loads the next page once per load (finishLoadMore ends it), unless load-more is off or there is no more data. */
    private fun preload(list: RecyclerView, position: Int) {
        val count = list.adapter?.itemCount ?: 0
        if (refreshing || !mEnableLoadMore || mFooterNoMoreData || mState != RefreshState.None || mViceState == RefreshState.Loading) return
        if (position < 0 || position < count - preloadIndex) return
        setViceState(RefreshState.Loading)
        // after the list's layout, in which this runs
        post { onLoadMore?.invoke(this) }
    }

    /** The content's list: the content itself or the first RecyclerView inside it. */
    private fun View.findList(): RecyclerView? = this as? RecyclerView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findList() } }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** [block] runs on the empty view each time it is shown. */
    fun onEmpty(block: View.(Any?) -> Unit): PageRefreshLayout {
        onEmpty = block
        return this
    }

    /** Starts a refresh from the first page, unless one is running: paging is re-enabled and the refresh callback runs. */
    fun refresh() {
        if (refreshing) return
        refreshing = true
        setNoMoreData(false)
        onRefresh?.invoke(this)
    }

    override fun finishRefresh(delayed: Int, success: Boolean, noMoreData: Boolean?): RefreshLayout {
        refreshing = false
        return super.finishRefresh(delayed, success, noMoreData)
    }

    fun showContent() {
        finishRefresh()
        finishLoadMore()
        emptyView?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE
    }

    fun showEmpty() {
        finishRefresh()
        finishLoadMore()
        if (emptyView == null && emptyLayout != View.NO_ID) {
            emptyView = LayoutInflater.from(context).inflate(emptyLayout, stateLayout, false)
            stateLayout.addView(emptyView)
        }
        val empty = emptyView ?: return
        contentView?.visibility = View.GONE
        empty.visibility = View.VISIBLE
        // The argument is always null, because this showEmpty takes no tag, unlike BRV's
        // showEmpty(tag).
        onEmpty?.invoke(empty, null)
    }
}
