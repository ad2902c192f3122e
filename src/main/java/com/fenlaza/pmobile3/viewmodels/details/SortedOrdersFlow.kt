/*
 * Wraps an OrderStatusModel flow as a flow of sorted order lists. Collecting it collects the
 * source, and each upstream value produces exactly one emission, sorted by the view model's
 * sortListByTimeOrder.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * To sort order after collect it
 */
internal class SortedOrdersFlow(
    private val source: Flow<OrderStatusModel>,
    private val viewModel: AccountDetailOrderViewModel
) :
    Flow<ArrayList<OrderStatusDetailModel>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<OrderStatusDetailModel>>) {
        source.collect {
            // A null orders list becomes an empty list, so the collector still receives a value
            // rather than skipping the emission.
            val sortedOrders = viewModel.sortListByTimeOrder(it.orders ?: emptyList())
            collector.emit(sortedOrders)
        }
    }
}
