/*
 * Adapts a flow of synthetic order responses into a flow of order lists sorted by time. Each
 * collection collects the source once and sends every response through SyntheticOrderMapCollector,
 * along with the view model that sorts it.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.OrderSyntheticResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SyntheticOrderMapFlow(
    private val flow: Flow<OrderSyntheticResponse>,
    private val viewModel: AccountDetailOrderViewModel
) : Flow<ArrayList<OrderStatusDetailModel>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<OrderStatusDetailModel>>) {
        flow.collect(SyntheticOrderMapCollector(collector, viewModel))
    }
}
