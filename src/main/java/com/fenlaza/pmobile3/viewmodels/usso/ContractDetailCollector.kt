/*
 * Forwards each contract-detail result from a flow to the view model's contract detail LiveData.
 * It replaces the wrapped payload with its domain-model conversion and keeps status and messages.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.ContractDetailResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

class ContractDetailCollector(private val viewModel: MarketViewModel) :
    FlowCollector<USSOResource<USSODataResponse<ContractDetailResponse>?>> {
    override suspend fun emit(value: USSOResource<USSODataResponse<ContractDetailResponse>?>) {
        // The safe calls turn a missing response or missing inner data into null data instead of
        // failing, so the status and messages are still delivered.
        viewModel.contractDetailLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
