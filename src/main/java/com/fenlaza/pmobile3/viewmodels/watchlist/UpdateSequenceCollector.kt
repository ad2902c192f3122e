/*
 * Wraps a collector of watch list lists so it accepts full responses, forwarding only each
 * response's data list and failing if that list is null.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSequenceCollector(private val collector: FlowCollector<List<WatchlistData>>) :
    FlowCollector<WatchListDataListModel> {
    override suspend fun emit(value: WatchListDataListModel) {
        collector.emit(value.watchlistDataList!!)
    }
}
