/*
 * Collecting a history list flow with this object publishes each result to the view model,
 * converting only the payload.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.HistoryListResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map history list from data layer to domain layer
 */
class HistoryListCollector(private val viewModel: USSOViewModel) :
    FlowCollector<USSOResource<HistoryListResponse?>> {
    override suspend fun emit(resource: USSOResource<HistoryListResponse?>) {
        // A null payload stays null through the safe call, while status and messages are still
        // published.
        viewModel.historyListLiveData.value =
            USSOResource(resource.status, resource.data?.convertToDomainModel(), resource.message, resource.errorMessage)
    }

}
