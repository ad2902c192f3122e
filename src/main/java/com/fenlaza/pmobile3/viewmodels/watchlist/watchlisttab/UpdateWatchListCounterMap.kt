/*
 * Suspending WatchListTabViewModel extension that forwards the counter list to
 * getPriceOfCountersHome and returns its result.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

internal suspend fun WatchListTabViewModel.updateWatchListCounterMap(data: List<CounterDetail>): List<CounterDetail> {
    return getPriceOfCountersHome(data)
}
