/*
 * Gives each page a stable id from its fragment's hashCode, so the pager can tell pages apart when
 * the list changes. containsItem compares the same hashes.
 */
package com.fenlaza.pmobile3.adapter

import androidx.fragment.app.Fragment
import com.fenlaza.pmobile3.ui.common.BaseFragment

class AccountOpeningViewPagerAdapter(fragment: Fragment)
    : ViewPagerAdapter(fragment) {

    override fun getItemId(position: Int): Long {
        // An out-of-range position gets the current time as a one-off id.
        return if (position in mListPagers.indices)
            (mListPagers[position] as BaseFragment).hashCode().toLong()
        else
            System.currentTimeMillis()
    }

    override fun containsItem(itemId: Long): Boolean {
        mListPagers.forEach { fragment ->
            if ((fragment as BaseFragment).hashCode().toLong() == itemId)
                return true
        }
        return false
    }
}
