/*
 * Extends ViewPagerAdapter with in-place page replacement, deriving each item id from the page
 * fragment's hashCode. A replaced fragment therefore gets a new id, and containsItem no longer
 * matches the old one.
 */
package com.fenlaza.pmobile3.adapter.phase1

import androidx.fragment.app.Fragment
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment

class CounterDetailPagerAdapter(fragment: Fragment) : ViewPagerAdapter(fragment) {
    fun replaceFragment(index: Int, fragment: BaseFragment) {
        // An index outside the current pages is ignored without change or notification.
        if (index in 0 until mListPagers.size) {
            mListPagers[index] = fragment
            notifyItemChanged(index)
        }
    }

    val isHaveData: Boolean
        get() = mListPagers.isNotEmpty()

    override fun getItemId(position: Int): Long {
        // Positions outside the list get the current time as their id.
        return if (position in 0 until mListPagers.size) (mListPagers[position] as BaseFragment).hashCode()
            .toLong() else
            System.currentTimeMillis()
    }

    override fun containsItem(itemId: Long): Boolean {
        for (page in mListPagers) {
            if ((page as BaseFragment).hashCode().toLong() == itemId) {
                return true
            }
        }
        return false
    }
}
