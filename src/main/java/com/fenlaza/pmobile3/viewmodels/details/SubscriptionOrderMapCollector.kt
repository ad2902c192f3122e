/*
 * Wraps a downstream collector and reduces each subscription order list response to its list of
 * bond orders.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel
import com.fenlaza.pmobile3.model.SubscriptionOrderListModel

import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionOrderMapCollector<T>(
    private val collector: FlowCollector<List<SubscriptionOrderBondsModel>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is cast to SubscriptionOrderListModel, and any other type throws
        // ClassCastException. Null data is emitted as an empty list.
        collector.emit((value as SubscriptionOrderListModel).data ?: listOf())
    }
}
