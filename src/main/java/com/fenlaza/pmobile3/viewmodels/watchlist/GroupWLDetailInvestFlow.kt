/*
 * Adapts an invest watchlist flow into a flow of its counters, emitting once for each upstream
 * response.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistFxInvestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupWLDetailInvestFlow(private val flow: Flow<WatchlistFxInvestModel>) : Flow<List<CounterDefaultFxInvest>> {
    override suspend fun collect(collector: FlowCollector<List<CounterDefaultFxInvest>>) {

        flow.collect { watchListFXInvestModel ->
            var listCountersFxInvest = watchListFXInvestModel.data?.counters ?: emptyList()
            collector.emit(listCountersFxInvest)
        }

    }
}
