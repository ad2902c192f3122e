/*
 * Receives withdrawal-submit results from a flow and republishes each one on the view model's
 * onlineFormsWithdrawaSubmitLiveData. The payload is converted to its domain form, and status and
 * both messages are copied across.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.OnlineFormsWithdrawlSubmitResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

class WithdrawlSubmitCollector(
    private val viewModel: WithdrawnAndHistoryViewModel
) : FlowCollector<USSOResource<OnlineFormsWithdrawlSubmitResponse?>> {

    override suspend fun emit(value: USSOResource<OnlineFormsWithdrawlSubmitResponse?>) {
        // A null payload stays null through the safe call, so failure results still publish their
        // status and error message.
        viewModel.onlineFormsWithdrawaSubmitLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage)
    }
}
