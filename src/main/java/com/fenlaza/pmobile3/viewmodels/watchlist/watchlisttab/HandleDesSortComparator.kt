/*
 * Sorts counters by display name in descending order, ignoring case by lowercasing both names.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

class HandleDesSortComparator : Comparator<CounterDetail> {
    override fun compare(o1: CounterDetail, o2: CounterDetail): Int {
        val name1 = getNameForComparator(o1)
        val name2 = getNameForComparator(o2)
        // Swapped arguments reverse the order: for "alpha" and "beta" this returns a positive
        // value, so beta comes first.
        return compareValues(name2, name1)
    }

    private fun getNameForComparator(counter: CounterDetail): String {
        return if (counter.nameDisplay.isNullOrEmpty()) "-" else counter.nameDisplay.lowercase()
    }
}
