/*
 * Gives pages ids taken from each mListPagers entry's hashCode, so containsItem can check whether
 * an id still matches a current entry.
 */
package com.fenlaza.pmobile3.adapter

import androidx.fragment.app.Fragment

class TicketTradeFundScreenViewPagerAdapter(fragment: Fragment) : ViewPagerAdapter(fragment) {
    override fun getItemId(position: Int): Long {
        return if (position >= 0 && position < mListPagers.size) {
            mListPagers[position].hashCode().toLong()
        } else {
            // Positions outside the list get the current time as an id instead of an entry hash.
            System.currentTimeMillis()
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        for (pagerItem in mListPagers) {
            if (pagerItem.hashCode().toLong() == itemId) return true
        }
        return false
    }

}
