/*
 * Reduces each synthetic order response to its orders, which the view model sorts by time, before
 * it passes them downstream.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.OrderSyntheticResponse

import kotlinx.coroutines.flow.FlowCollector

internal class SyntheticOrderMapCollector<T>(
    private val collector: FlowCollector<ArrayList<OrderStatusDetailModel>>,
    private val viewModel: AccountDetailOrderViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be an OrderSyntheticResponse. Null orders are sorted as an empty list.
        collector.emit(
            viewModel.sortListByTimeOrder(
                (value as OrderSyntheticResponse).orders
                    ?: listOf()
            )
        )
    }
}
