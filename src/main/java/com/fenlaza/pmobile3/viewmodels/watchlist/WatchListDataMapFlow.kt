package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Cold Flow that maps [WatchListDataListModel] to its [WatchlistData] list.
 *
 * Used by [WatchListDataListLoad]; the mapping logic lives in
 * [WatchListDataMapCollector].
 */
internal class WatchListDataMapFlow(
    private val flow: Flow<WatchListDataListModel>,
    private val watchListData: Ref.ObjectRef<WatchListDataListModel?>
) : Flow<List<WatchlistData>> {

    /**
     * Cold: each collect call re-collects the source flow and rewrites the shared watchListData
     * reference.
     */
    override suspend fun collect(collector: FlowCollector<List<WatchlistData>>) {
        flow.collect(
            WatchListDataMapCollector(
                collector = collector,
                watchListData = watchListData
            )
        )
    }
}
