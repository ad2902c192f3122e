/*
 * Collects expiry-date results from a flow and stores each on the view model's expiry date
 * LiveData. Only the payload is converted to a domain model; status and both messages pass through
 * as received.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.ExpiredDatesResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

class ExpiryDateCollector(private val viewModel: MarketViewModel) :
    FlowCollector<USSOResource<USSODataResponse<ExpiredDatesResponse>?>> {
    override suspend fun emit(value: USSOResource<USSODataResponse<ExpiredDatesResponse>?>) {
        // A null outer response or null inner data produces null data, and the status and messages
        // are still published.
        viewModel.expiryDateLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
