/*
 * Receives price-counter-info results from a flow and sets them on the view model's LiveData. The
 * payload is converted to a domain model, and status, message and error message are copied across.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.PriceCounterInfoResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

class PriceCounterInfoCollector(private val viewModel: MarketViewModel) :
    FlowCollector<USSOResource<USSODataResponse<PriceCounterInfoResponse>?>> {
    override suspend fun emit(value: USSOResource<USSODataResponse<PriceCounterInfoResponse>?>) {
        // Nested safe calls yield null data when either the response or its data field is null.
        viewModel.priceCounterInfoLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
