package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Groups a watchlist's id and name with its counters, all optional.
 */
data class CounterListFxInvest(val counters: List<CounterDefaultFxInvest>? = null, val watchlistId: Int? = null, val watchlistName: String? = null)
