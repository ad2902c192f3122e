/*
 * Collecting an account status flow with this object publishes each result to the view model,
 * converting only the payload and keeping status and messages.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.StatusAccountResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map usso response from data layer to domain layer
 */
class StatusAccountCollector(private val viewModel: USSOViewModel) :
    FlowCollector<USSOResource<StatusAccountResponse?>> {
    override suspend fun emit(resource: USSOResource<StatusAccountResponse?>) {
        // A null payload stays null through the safe call.
        viewModel.statusAccountLiveData.value =
            USSOResource(resource.status, resource.data?.convertToDomainModel(), resource.message, resource.errorMessage)
    }

}
