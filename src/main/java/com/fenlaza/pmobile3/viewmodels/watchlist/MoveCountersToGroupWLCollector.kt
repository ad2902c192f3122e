/*
 * Turns each WatchListDetail reply into the ArrayList of counters that the downstream collector
 * expects. Before forwarding, it saves the reply's msg in the shared reference.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class MoveCountersToGroupWLCollector(
    private val collector: FlowCollector<ArrayList<CounterDetail>>,
    private val message: AtomicReference<String?>
) :
    FlowCollector<WatchListDetail> {
    override suspend fun emit(value: WatchListDetail) {
        message.set(value.msg)
        // This copies counters into a new ArrayList, so later changes to the reply's list do not
        // affect what is emitted.
        val statusList = ArrayList<CounterDetail>(value.counters)
        collector.emit(statusList)
    }
}
