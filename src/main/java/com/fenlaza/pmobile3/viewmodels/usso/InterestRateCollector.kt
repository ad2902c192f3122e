/*
 * Collects interest rate resources from a flow and republishes each on the view model as a new
 * resource with the same status, data and messages, unconverted.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.model.InterestRateResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

internal class InterestRateCollector(
    private val viewModel: USSOViewModel
) : FlowCollector<USSOResource<InterestRateResponse?>> {
    override suspend fun emit(value: USSOResource<InterestRateResponse?>) {
        viewModel.interestRateLiveData.value = USSOResource(
            status = value.status,
            data = value.data,
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
