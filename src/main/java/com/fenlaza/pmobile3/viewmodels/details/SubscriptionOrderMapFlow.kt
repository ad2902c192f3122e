/*
 * Maps a flow of subscription order list responses to a flow of bond order lists. Each collection
 * collects the source flow once and sends every response through SubscriptionOrderMapCollector.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel
import com.fenlaza.pmobile3.model.SubscriptionOrderListModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionOrderMapFlow(
    private val flow: Flow<SubscriptionOrderListModel>
) : Flow<List<SubscriptionOrderBondsModel>> {
    override suspend fun collect(collector: FlowCollector<List<SubscriptionOrderBondsModel>>) {
        flow.collect(SubscriptionOrderMapCollector(collector))
    }
}
