package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel
import kotlin.comparisons.compareValues

/**
 * Comparator for sorting [CounterDataModel] items by their showindex value.
 * Used by the sortedBy(...) call inside [WatchListViewModel.getSortedListIndices].
 */
internal class CounterIndexComparator : Comparator<CounterDataModel> {
    /**
     * compareValues orders null before any non-null showindex, so items without an index sort
     * first.
     */
    override fun compare(o1: CounterDataModel, o2: CounterDataModel): Int =
        compareValues(o1.showindex, o2.showindex)
}
