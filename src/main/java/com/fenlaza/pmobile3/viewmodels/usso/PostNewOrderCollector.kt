/*
 * Takes each USSOResource emitted by a new-order flow and republishes it on the view model's
 * postPlaceOrderLiveData. Status, data, message and error message pass through unchanged.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource

import kotlinx.coroutines.flow.FlowCollector

internal class PostNewOrderCollector(private val viewModel: MarketViewModel) :
    FlowCollector<USSOResource<out USSOBaseResponse?>> {
    override suspend fun emit(resource: USSOResource<out USSOBaseResponse?>) {
        // A new USSOResource is built from the four fields so the stored value has a concrete type
        // argument instead of the out-projected one received here.
        viewModel.postPlaceOrderLiveData.value = USSOResource(
            resource.status,
            resource.data,
            resource.message,
            resource.errorMessage
        )
    }
}
