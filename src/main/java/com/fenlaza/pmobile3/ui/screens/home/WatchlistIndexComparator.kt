/*
 * Orders WatchlistData by index in ascending order; it sorts the enabled watchlists before tabs
 * are picked.
 */
package com.fenlaza.pmobile3.ui.screens.home

import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import kotlin.comparisons.compareValues

internal class WatchlistIndexComparator: Comparator<WatchlistData> {
    override fun compare(o1: WatchlistData, o2: WatchlistData): Int {
        // If index is nullable, compareValues sorts nulls first, e.g. null, 1, 3.
        return compareValues(o1.index, o2.index)
    }
}
