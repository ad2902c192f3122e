/*
 * Compares counters by ascending originIndex, as ResortOriginIndexComparator does; a missing
 * counter or index sorts ahead of any present one.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.Comparator

class SortByFieldOriginIndexComparator<T> :
    Comparator<CounterDetail> {
    override fun compare(a: CounterDetail?, b: CounterDetail?): Int = compareValues(
        a?.originIndex,
        b?.originIndex
    )
}
