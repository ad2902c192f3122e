/*
 * Forwards each resource a transfer-out submission flow emits into the view model's
 * transferSubmissionLiveData. Status and both messages are kept, and the response is replaced by
 * its converted domain model.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.DataTransferSubmissionResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

class TransferOutSubmissionCollector(
    private val viewModel: TradingViewModel
) :
    FlowCollector<USSOResource<DataTransferSubmissionResponse?>> {

    override suspend fun emit(
        value: USSOResource<DataTransferSubmissionResponse?>
    ) {
        // A null response stays null through the safe call, so states without data still reach
        // observers. Each emission replaces the previous value.
        viewModel.transferSubmissionLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
