/*
 * Maps the sequence-update response flow to counter lists, in the same way as the rename adapter,
 * while recording each response message.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistFxInvestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class UpdateSequenceCountersMap(
    private val upstream: Flow<WatchlistFxInvestModel>,
    private val message: Ref.ObjectRef<String?>
): Flow<List<CounterDefaultFxInvest>> {
    override suspend fun collect(collector: FlowCollector<List<CounterDefaultFxInvest>>) {
        // Collection is lazy: upstream is collected only when something collects this flow.
        upstream.collect(UpdateSequenceCountersMapCollector(collector, message))
    }
}
