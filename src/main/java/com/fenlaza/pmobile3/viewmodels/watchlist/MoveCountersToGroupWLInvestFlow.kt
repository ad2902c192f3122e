/*
 * Presents the raw WatchlistFxInvestModel flow as a flow of counter lists. Each collection goes
 * through a new MoveCountersToGroupWLInvestCollector that writes into the shared message
 * reference.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistFxInvestModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoveCountersToGroupWLInvestFlow(
    private val flow: Flow<WatchlistFxInvestModel>,
    private val message: AtomicReference<String?>
) :
    Flow<List<CounterDefaultFxInvest>> {
    override suspend fun collect(collector: FlowCollector<List<CounterDefaultFxInvest>>) {
        flow.collect(MoveCountersToGroupWLInvestCollector(collector, message))
    }
}
