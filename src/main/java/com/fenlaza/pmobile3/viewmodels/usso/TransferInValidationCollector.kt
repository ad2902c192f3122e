/*
 * Publishes each transfer-in validation result to the view model's transferValidationLiveData as a
 * fresh resource.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.TransferValidateResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

internal class TransferInValidationCollector(private val viewModel: TradingViewModel) :
    FlowCollector<USSOResource<TransferValidateResponse?>> {
    override suspend fun emit(value: USSOResource<TransferValidateResponse?>) {
        // Unlike the submission collector, data is copied as is with no domain-model conversion;
        // the other fields pass through unchanged.
        viewModel.transferValidationLiveData.value = USSOResource(
            status = value.status,
            data = value.data,
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
