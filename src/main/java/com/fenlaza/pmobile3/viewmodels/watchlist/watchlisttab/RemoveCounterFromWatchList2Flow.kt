/*
 * Wraps the service flow so that each collection passes its responses through
 * RemoveCounterFromWatchList2Collector, which fills the shared boxes and emits counter lists.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveCounterFromWatchList2Flow(
    private val source: Flow<WatchListDetail>,
    private val codeResponse: Ref.IntRef,
    private val message: Ref.ObjectRef<String?>,
    private val counterDetail: Ref.ObjectRef<WatchListDetail?>
) : Flow<ArrayList<CounterDetail>> {
    /**
     * Does nothing until collect is called. Each call collects source anew and overwrites the
     * shared boxes with the newest response.
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<CounterDetail>>) {
        source.collect(RemoveCounterFromWatchList2Collector(collector, codeResponse, message, counterDetail))
    }
}
