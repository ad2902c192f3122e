/*
 * Unwraps each rename response: it stores the message in the shared holder, then forwards the
 * counters, or an empty list when data or counters are null.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistFxInvestModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class RenameGroupFxInvestMapCollector<T>(
    private val collector: FlowCollector<List<CounterDefaultFxInvest>>,
    private val message: Ref.ObjectRef<String?>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as WatchlistFxInvestModel
        // This is overwritten on each emission, so after several responses only the last message
        // remains.
        message.element = result.msg
        collector.emit(result.data?.counters ?: emptyList())
    }
}
