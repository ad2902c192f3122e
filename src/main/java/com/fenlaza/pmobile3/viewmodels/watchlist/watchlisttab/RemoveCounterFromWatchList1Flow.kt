/*
 * Wraps the service flow so that each collection routes its responses through
 * RemoveCounterFromWatchList1Collector, which fills the shared boxes and emits counter lists.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveCounterFromWatchList1Flow(
    private val source: Flow<WatchListDetail>,
    private val codeResponse: Ref.IntRef,
    private val message: Ref.ObjectRef<String?>,
    private val counterDetail: Ref.ObjectRef<WatchListDetail?>
) : Flow<ArrayList<CounterDetail>> {
    /**
     * Does no work until collect is called. Each call collects source again and overwrites the
     * same boxes with the newest response.
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<CounterDetail>>) {
        source.collect(RemoveCounterFromWatchList1Collector(collector, codeResponse, message, counterDetail))
    }
}
