/*
 * Takes each withdrawal-submission result emitted by a flow and republishes it on the view model,
 * converting the body while keeping status and messages unchanged.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.WithdrawaSubmissionStockToOptionResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

class SubmissionStockToOptionCollector(private val viewModel: WithdrawnAndHistoryViewModel): FlowCollector<USSOResource<WithdrawaSubmissionStockToOptionResponse?>> {
    override suspend fun emit(value: USSOResource<WithdrawaSubmissionStockToOptionResponse?>) {
        // The safe call keeps a null body null, so states without data pass through with only
        // status and messages.
        viewModel.withdrawaSubmissionStockToOptionResponse.value = USSOResource(value.status, value.data?.convertToDomainModel(), value.message, value.errorMessage)
    }
}
