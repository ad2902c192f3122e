/*
 * Takes each FX invest reply, saves its msg in the shared reference, and sends its counter list
 * downstream.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistFxInvestModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class MoveCountersToGroupWLInvestCollector(
    private val collector: FlowCollector<List<CounterDefaultFxInvest>>,
    private val message: AtomicReference<String?>
) :
    FlowCollector<WatchlistFxInvestModel> {
    override suspend fun emit(value: WatchlistFxInvestModel) {
        message.set(value.msg)
        // If data or its counters is null, an empty list is emitted. The message is still recorded
        // in that case.
        val statusList = value.data?.counters ?: emptyList()
        collector.emit(statusList)
    }
}
