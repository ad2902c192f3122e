/*
 * Forwards each resource a transfer-out validation flow emits into the view model's
 * transferValidationLiveData. Unlike the submission collector, it passes the response through
 * unconverted inside a fresh USSOResource built from the same four fields.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.TransferValidateResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

class TransferOutValidationCollector(
    private val viewModel: TradingViewModel
) :
    FlowCollector<USSOResource<TransferValidateResponse?>> {

    override suspend fun emit(
        value: USSOResource<TransferValidateResponse?>
    ) {
        viewModel.transferValidationLiveData.value = USSOResource(
            status = value.status,
            data = value.data,
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
