/*
 * Holds watchlist tabs, a nested list of counter lists, and pre-market and chart flags.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class WatchListTabHome(
        val tabs: List<WatchlistData>? = emptyList(),
        val counters: List<List<CounterDetail>>? = emptyList(),
        var isPreMarket: Boolean = false,
        var isShowChart: Boolean = false
)
