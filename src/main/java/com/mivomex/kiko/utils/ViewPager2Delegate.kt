/*
 * Keeps a ViewPager2 and an optional DslTabLayout in step. The constructor registers itself as the
 * pager's page-change callback and as the tab layout's pager delegate. Pager scroll, state and
 * selection events are forwarded to the tabs. Tab selections come back through selectPage and move
 * the pager. With a null tab layout, the delegate only listens to the pager and forwards nothing.
 */
package com.mivomex.kiko.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerTabDelegate
import kotlin.math.abs

class ViewPager2Delegate(
    val viewPager: ViewPager2,
    private val tabLayout: DslTabLayout?
) : OnPageChangeCallback(), ViewPagerTabDelegate {

    init {
        viewPager.registerOnPageChangeCallback(this)
        tabLayout?.setupViewPager(this)
    }

    companion object{
        /**
         * Builds the delegate and discards the reference. It keeps working only through the
         * registrations made in init.
         */
        fun bind(viewPager: ViewPager2, tabLayout: DslTabLayout?) {
            ViewPager2Delegate(viewPager, tabLayout)
        }
    }

    override fun selectPage(
        fromPosition: Int,
        toPosition: Int,
        fromClick: Boolean,
        isInvalidPosition: Boolean
    ) {
        // Scrolls smoothly only for a move of at most one page. For example, 0→1 animates, while
        // 0→3 jumps straight to the page.
        viewPager.setCurrentItem(toPosition, abs(toPosition - fromPosition) <= 1)
    }

    /**
     * Uses reflection to reach ViewPager2's private mRecyclerView, then multiplies that
     * RecyclerView's mTouchSlop by value. For example, a slop of 8 with the default 2 becomes 16.
     * Each call multiplies again, so calling it twice gives 32. Any exception is swallowed, and
     * the slop then stays as it was.
     */
    fun scaleTouchSlop(viewPager: ViewPager2?, value: Int? = 2) {
        try {
            viewPager?.let { vp ->
                val vpRecyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                vpRecyclerViewField.isAccessible = true
                val recyclerView = vpRecyclerViewField.get(vp) as? RecyclerView
                val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                touchSlopField.isAccessible = true
                // If the field does not read back as an Int, 1 is used as the base.
                val touchSlop = touchSlopField.get(recyclerView) as? Int ?: 1
                touchSlopField.set(recyclerView, touchSlop * value!!)
            }
        } catch (e: Exception) {
        }
    }

    override fun getCurrentItem(): Int = viewPager.currentItem

    /// ------------------
    /// ViewPager2
    /// ------------------

    override fun onPageScrollStateChanged(state: Int) {
        tabLayout?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        tabLayout?.onPageScrolled(
            position,
            positionOffset,
            positionOffsetPixels
        )
    }

    override fun onPageSelected(position: Int) {
        // Every selection is reported to the tabs as user-initiated, including ones caused by
        // setCurrentItem.
        tabLayout?.onPageSelected(position, fromUser = true)
    }
}
