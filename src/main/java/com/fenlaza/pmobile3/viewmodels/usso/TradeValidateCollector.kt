/*
 * Takes each USSOResource emitted by a trade-validate flow and republishes it on the view model's
 * tradeValidateLiveData, with status, data and both messages unchanged.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.TradeValidateResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource

import kotlinx.coroutines.flow.FlowCollector

internal class TradeValidateCollector(private val viewModel: MarketViewModel) :
    FlowCollector<USSOResource<TradeValidateResponse?>> {
    override suspend fun emit(resource: USSOResource<TradeValidateResponse?>) {
        // A fresh USSOResource is assigned rather than the received instance, copying the same
        // four fields, so observers get a new value each time.
        viewModel.tradeValidateLiveData.value = USSOResource(
            resource.status,
            resource.data,
            resource.message,
            resource.errorMessage
        )
    }
}
