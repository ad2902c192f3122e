/*
 * Casts each value to WatchListDataListModel and sends its watchlistDataList downstream; a value
 * of another type or a null list throws instead.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class WatchlistDataFlowCollector<T>(
    private val collector: FlowCollector<List<WatchlistData>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit((value as WatchListDataListModel).watchlistDataList!!)
}
