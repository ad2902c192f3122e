/*
 * Takes each USSOResource emitted by a token-generate flow and republishes it on the view model's
 * tokenGenerateLiveData, stripping the outer USSODataResponse wrapper on the way.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.TokenGenerateResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource

import kotlinx.coroutines.flow.FlowCollector

internal class TokenGenerateCollector(
    private val viewModel: MarketViewModel
) : FlowCollector<USSOResource<out USSODataResponse<TokenGenerateResponse>?>> {

    override suspend fun emit(resource: USSOResource<out USSODataResponse<TokenGenerateResponse>?>) {
        // Only the inner data field is kept, so observers see the TokenGenerateResponse itself.
        // When the resource has no body, data becomes null while status and messages still pass
        // through.
        viewModel.tokenGenerateLiveData.value = USSOResource(
            resource.status,
            resource.data?.data,
            resource.message,
            resource.errorMessage
        )
    }
}
