/*
 * The success callback for one watchlist's detail request. It passes the returned counters to the
 * view model for the tab captured at creation, using an empty list when null arrives.
 */
package com.fenlaza.pmobile3.ui.screens.home

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

class HomeScreenWatchlistCounterCallback(
    private val screen: HomeScreen,
    private val tab: WatchlistData
) : Function1<ArrayList<CounterDetail>?, Unit> {
    override fun invoke(counters: ArrayList<CounterDetail>?) {
        screen.mWatchListTabViewModel.updateWatchListCounter(tab, counters ?: emptyList())
    }
}
