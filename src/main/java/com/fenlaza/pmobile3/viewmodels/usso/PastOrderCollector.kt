package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.PastOrderResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps received [PastOrderResponse] resources to domain models
 * and publishes them to the view model's pastOrderLiveData
 */
internal class PastOrderCollector(private val viewModel: TradingViewModel) :
    FlowCollector<USSOResource<PastOrderResponse?>> {
    /**
     * Only data is converted; status and both messages are copied as is, and null data stays null.
     * Assigning value must happen on the main thread.
     */
    override suspend fun emit(value: USSOResource<PastOrderResponse?>) {
        viewModel.pastOrderLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
