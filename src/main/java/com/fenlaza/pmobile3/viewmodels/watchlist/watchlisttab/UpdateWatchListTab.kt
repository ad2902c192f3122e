/*
 * Resets cached tab state when a different tab list arrives, and posts an empty home state when
 * the list is empty.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.WatchListTabHome
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

internal fun WatchListTabViewModel.updateWatchListTabInBackground(tabs: List<WatchlistData>) {
    // not allow to load when tabs empty
    if (tabs.isNotEmpty()) {
        // An equal tab list keeps the existing counters and numberCall.
        val isClearCacheWatchList = tabs != watchListTabHome.value?.tabs
        if (isClearCacheWatchList) {
            watchListTabs.clear()
            watchListTabs.addAll(tabs)
            numberCall = 0
            watchListCounters.clear()
            // One empty list per tab keeps watchListCounters aligned with watchListTabs by index,
            // so three tabs give three lists.
            repeat(tabs.size) {
                watchListCounters.add(listOf())
            }
        }
    } else _watchListTabHome.postValue(WatchListTabHome())
}
