/*
 * Turns a flow of WatchListDetail responses into a flow of counter lists and saves each response
 * in the caller's Ref boxes.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Stores the response code, message and detail, then passes the counters on as a list.
class RemoveCounterFromWatchList2Collector(
    private val collector: FlowCollector<ArrayList<CounterDetail>>,
    private val codeResponse: Ref.IntRef,
    private val message: Ref.ObjectRef<String?>,
    private val counterDetail: Ref.ObjectRef<WatchListDetail?>
) : FlowCollector<WatchListDetail> {
    override suspend fun emit(value: WatchListDetail) {
        // A null code becomes -1, the same value the loader starts with.
        codeResponse.element = value.code ?: -1
        message.element = value.msg
        counterDetail.element = value
        // The boxes are set before the list goes downstream, so handlers see them filled. The
        // counters are copied into a new ArrayList.
        collector.emit(ArrayList(value.counters))
    }
}
