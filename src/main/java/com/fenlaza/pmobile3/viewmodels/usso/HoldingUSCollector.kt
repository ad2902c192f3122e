/*
 * Republishes each US holdings result from a flow onto the view model's holdingUSLiveData, copying
 * its status, body and messages into a new resource.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.HoldingsUSResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource

import kotlinx.coroutines.flow.FlowCollector

class HoldingUSCollector(
    private val model: TradingViewModel
) : FlowCollector<USSOResource<HoldingsUSResponse?>> {
    override suspend fun emit(value: USSOResource<HoldingsUSResponse?>) {
        // The body is passed on as received, with no domain conversion.
        model.holdingUSLiveData.value = USSOResource(
            status = value.status,
            data = value.data,
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
