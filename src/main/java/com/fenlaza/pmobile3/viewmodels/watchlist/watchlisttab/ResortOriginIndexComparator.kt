/*
 * Orders counters by ascending originIndex and accepts null counters; a null counter or null index
 * sorts before any set index.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.Comparator

class ResortOriginIndexComparator<T> : Comparator<CounterDetail> {
    override fun compare(a: CounterDetail?, b: CounterDetail?): Int = compareValues(
        a?.originIndex,
        b?.originIndex
    )
}
