/*
 * Republishes each order history date result from a flow onto the view model's
 * orderHistoryDateLiveData, converting any response body to its domain model on the way.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.OrderHistoryDateResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource

import kotlinx.coroutines.flow.FlowCollector

class OrderHistoryDateCollector(
    private val model: TradingViewModel
) : FlowCollector<USSOResource<OrderHistoryDateResponse?>> {
    override suspend fun emit(value: USSOResource<OrderHistoryDateResponse?>) {
        // A null body stays null, and status and both messages pass through unchanged.
        model.orderHistoryDateLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
