/*
 * Collecting a W-8BEN form flow with this object publishes each result to the view model,
 * converting only the payload.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.W8BenFormResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map w8ben form response from data layer to domain layer
 */
class W8BenFormCollector(private val viewModel: USSOViewModel) : FlowCollector<USSOResource<W8BenFormResponse?>> {
    override suspend fun emit(resource: USSOResource<W8BenFormResponse?>) {
        // Status and messages pass through unchanged, and a null payload stays null.
        viewModel.w8BenFormLiveData.value = USSOResource(resource.status, resource.data?.convertToDomainModel(), resource.message, resource.errorMessage)
    }
}
