package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import kotlin.comparisons.compareValues

/**
 * Comparator for sorting [WatchlistData] items by their index value.
 * Used by the sortedBy(...) call inside [WatchListViewModel.getWlListEnable].
 */
internal class WatchlistIndexComparator : Comparator<WatchlistData> {
    /**
     * compareValues places items with a null index ahead of indexed ones.
     */
    override fun compare(o1: WatchlistData, o2: WatchlistData): Int =
        compareValues(o1.index, o2.index)
}
