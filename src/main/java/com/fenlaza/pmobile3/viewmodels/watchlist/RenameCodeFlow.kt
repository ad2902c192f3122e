/*
 * Maps a flow of watch list responses to a flow of their Int codes by collecting the source
 * through RenameCodeCollector.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RenameCodeFlow(private val source: Flow<WatchListDataListModel>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each call to collect starts a new collection of the source, so no request-level work
        // happens before collect.
        source.collect(RenameCodeCollector(collector))
    }
}
