/*
 * Adapts a collector of watchlist lists to accept whole response models, forwarding the entries of
 * each one.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import kotlinx.coroutines.flow.FlowCollector

class DeleteWatchListGroupCollector(
  private val collector: FlowCollector<ArrayList<WatchlistData>>,
) : FlowCollector<WatchListDataListModel> {
  override suspend fun emit(value: WatchListDataListModel) {
    // A null entry list is forwarded as an empty ArrayList, never as null.
    collector.emit(ArrayList(value.watchlistDataList.orEmpty()))
  }
}
