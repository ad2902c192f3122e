/*
 * Collecting an RDS acknowledge flow with this object pushes each result into the view model's
 * submit-message state, with the payload converted.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.MessageSubmitRDSandRWSResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map RDS acknowledge response from data layer to domain layer
 */
class RdsAcknowledgeCollector(private val viewModel: USSOViewModel) :
    FlowCollector<USSOResource<MessageSubmitRDSandRWSResponse?>> {
    override suspend fun emit(resource: USSOResource<MessageSubmitRDSandRWSResponse?>) {
        // The RWS collector writes this same field, so the latest emission from either one wins.
        viewModel.messageSubmitRDSandRWSLiveData.value =
            USSOResource(resource.status, resource.data?.convertToDomainModel(), resource.message, resource.errorMessage)
    }

}
