package com.mivomex.kiko.ui.main

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2 hosted by a fragment. Pages are replaced by clear() then addFragment(), so
 * each page is identified by its fragment instance: a refilled list gets new fragments, not the old
 * ones kept under the same position.
 */
class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragments = ArrayList<Fragment>()

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        fragments.clear()
        // The whole list is dropped, so a full refresh is the only accurate notification.
        notifyDataSetChanged()
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        notifyItemInserted(fragments.size - 1)
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * The stored instance is returned instead of a new one, so a page is whatever was passed to
     * addFragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Ids follow the instance, so a refill registers as new items and containsItem lets the
     * adapter discard fragments no longer in the list.
     */
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { System.identityHashCode(it).toLong() == itemId }
}
