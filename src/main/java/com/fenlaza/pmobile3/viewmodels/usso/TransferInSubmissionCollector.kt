/*
 * Maps each transfer-in submission result to its domain model and publishes it to the view model's
 * transferSubmissionLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.DataTransferSubmissionResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

internal class TransferInSubmissionCollector(private val viewModel: TradingViewModel) :
    FlowCollector<USSOResource<DataTransferSubmissionResponse?>> {
    override suspend fun emit(value: USSOResource<DataTransferSubmissionResponse?>) {
        // Status, message and errorMessage pass through unchanged; only data is converted, and a
        // null payload stays null.
        viewModel.transferSubmissionLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
