// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout, not served): what a tab layout needs from the pager
// it drives.
package com.angcyo.tablayout

interface ViewPagerTabDelegate {
    fun getCurrentItem(): Int

    fun selectPage(fromPosition: Int, toPosition: Int, fromClick: Boolean, isInvalidPosition: Boolean)
}
