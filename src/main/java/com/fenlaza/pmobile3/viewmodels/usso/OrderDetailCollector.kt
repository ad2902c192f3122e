/*
 * Republishes each order detail result from a flow onto the view model's orderDetailLiveData,
 * converting any response body to its domain model on the way.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.OrderDetailsResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource

import kotlinx.coroutines.flow.FlowCollector

class OrderDetailCollector(
    private val model: TradingViewModel
) : FlowCollector<USSOResource<OrderDetailsResponse?>> {
    override suspend fun emit(value: USSOResource<OrderDetailsResponse?>) {
        // A null body stays null, and status and both messages are copied unchanged.
        model.orderDetailLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
