/*
 * Orders watchlists by ascending index. Through compareValues, a null index sorts before any
 * number.
 */
package com.fenlaza.pmobile3.ui.screens.home

import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

class WatchlistByIndexComparator : Comparator<WatchlistData> {
    override fun compare(a: WatchlistData, b: WatchlistData): Int =
        compareValues(a.index, b.index)
}
