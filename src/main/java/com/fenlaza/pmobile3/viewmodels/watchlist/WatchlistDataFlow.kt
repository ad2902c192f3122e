/*
 * Turns a flow of watchlist detail models into a flow of their group lists by wrapping each
 * downstream collector in WatchlistDataFlowCollector.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WatchlistDataFlow(
    private val flow: Flow<WatchListDataListModel>
) : Flow<List<WatchlistData>> {
    override suspend fun collect(collector: FlowCollector<List<WatchlistData>>) {
        flow.collect(WatchlistDataFlowCollector(collector))
    }
}
