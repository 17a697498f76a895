// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout, not served): a horizontal row of tab views with
// single selection, selection callbacks and the ViewPager link, with the members the project calls.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A LinearLayout here, so the library's indicator, badge and XML tab attributes are not read.
 */
open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class LayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height)

    val tabLayoutConfig = DslTabLayoutConfig()
    private var viewPagerDelegate: ViewPagerTabDelegate? = null

    /** Index of the selected tab, -1 when none. */
    var currentItemIndex = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun configTabLayoutConfig(config: (DslTabLayoutConfig) -> Unit) {
        config(tabLayoutConfig)
    }

    fun setupViewPager(delegate: ViewPagerTabDelegate) {
        viewPagerDelegate = delegate
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0)
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (childCount == 0) currentItemIndex = -1
    }

    /** Selects tab [index]: the callbacks run, and a tap ([fromUser]) also moves the pager. */
    fun setCurrentItem(index: Int, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        val reselect = from == index
        currentItemIndex = index
        (0 until childCount).forEach { getChildAt(it).isSelected = it == index }
        tabLayoutConfig.onSelectViewChange(getChildAt(from), listOf(getChildAt(index)), reselect, fromUser)
        tabLayoutConfig.onSelectIndexChange(from, listOf(index), reselect, fromUser)
        if (fromUser && !reselect) viewPagerDelegate?.selectPage(from, index, true, from < 0)
    }

    /** Pager state changes; no indicator is drawn, so nothing follows them. */
    fun onPageScrollStateChanged(state: Int) {
    }

    /** Pager scrolling; no indicator is drawn, so nothing follows it. */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    fun onPageSelected(position: Int, fromUser: Boolean = false) {
        if (position != currentItemIndex) setCurrentItem(position, fromUser = false)
    }
}
