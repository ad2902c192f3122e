/*
 * Adapts the rename response flow into a flow of counter lists. Each upstream item is handed to a
 * collector that also records the response message.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistFxInvestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class RenameGroupFxInvestMap(
    private val upstream: Flow<WatchlistFxInvestModel>,
    private val message: Ref.ObjectRef<String?>
): Flow<List<CounterDefaultFxInvest>> {
    override suspend fun collect(collector: FlowCollector<List<CounterDefaultFxInvest>>) {
        // Wrapping the downstream collector means the message holder is updated before each list
        // is passed on.
        upstream.collect(RenameGroupFxInvestMapCollector(collector, message))
    }
}
