/*
 * Receives withdrawal-validate results from a flow and republishes each one on the view model's
 * onlineFormsWithdrawaValidateLiveData. The payload is converted to its domain form, and status
 * and both messages are kept.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.OnlineFormsWithdrawlValidateResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

class WithdrawlValidateCollector(
    private val viewModel: WithdrawnAndHistoryViewModel
) : FlowCollector<USSOResource<OnlineFormsWithdrawlValidateResponse?>> {

    override suspend fun emit(value: USSOResource<OnlineFormsWithdrawlValidateResponse?>) {
        // A null payload stays null through the safe call, so error results still reach observers
        // with their status and errorMessage.
        viewModel.onlineFormsWithdrawaValidateLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage)
    }
}
