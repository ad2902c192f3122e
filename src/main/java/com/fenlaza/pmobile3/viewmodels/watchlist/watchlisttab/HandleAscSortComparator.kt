/*
 * Sorts counters by display name in ascending order, ignoring case by lowercasing both names.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

class HandleAscSortComparator : Comparator<CounterDetail> {
    override fun compare(o1: CounterDetail, o2: CounterDetail): Int {
        val name1 = getNameForComparator(o1)
        val name2 = getNameForComparator(o2)
        return compareValues(name1, name2)
    }

    private fun getNameForComparator(counter: CounterDetail): String {
        // Null and empty names share the key "-"; "Beta" and "alpha" become "beta" and "alpha", so
        // alpha comes first.
        return if (counter.nameDisplay.isNullOrEmpty()) "-" else counter.nameDisplay.lowercase()
    }
}
