package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector for mapping [WatchListDataListModel] to [WatchlistData] list.
 *
 * Used by [WatchListDataMapFlow]; it also remembers the last received model
 * in [watchListData].
 */
internal class WatchListDataMapCollector(
    private val collector: FlowCollector<List<WatchlistData>>,
    private val watchListData: Ref.ObjectRef<WatchListDataListModel?>
) : FlowCollector<WatchListDataListModel> {

    /**
     * The model must be stored before emitting downstream, because the success callback reads it
     * once the list reaches collectToResource.
     */
    override suspend fun emit(value: WatchListDataListModel) {
        watchListData.element = value
        // Later emissions overwrite the stored model, so only the last one is posted on success.
        collector.emit(value.watchlistDataList!!)
    }
}
