/*
 * Turns a flow of watchlist response models into a flow of entry lists by collecting the source
 * through the adapting collector.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteWatchListGroupFlow(
  private val flow: Flow<WatchListDataListModel>,
) : Flow<ArrayList<WatchlistData>> {
  override suspend fun collect(collector: FlowCollector<ArrayList<WatchlistData>>) {
    // Nothing runs upstream until this flow is collected.
    flow.collect(DeleteWatchListGroupCollector(collector))
  }
}
