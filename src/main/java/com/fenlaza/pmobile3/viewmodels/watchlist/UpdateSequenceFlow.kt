/*
 * Maps a flow of watch list responses to a flow of their data lists by collecting the source
 * through UpdateSequenceCollector on each collect call.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSequenceFlow(private val source: Flow<WatchListDataListModel>) :
    Flow<List<WatchlistData>> {
    override suspend fun collect(collector: FlowCollector<List<WatchlistData>>) {
        source.collect(UpdateSequenceCollector(collector))
    }
}
