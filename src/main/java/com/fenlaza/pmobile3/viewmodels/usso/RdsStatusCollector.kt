/*
 * Collects RDS status resources, records the sub-account number in the session, then publishes the
 * converted domain model on the view model.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.RDSStatusModel
import com.fenlaza.pmobile3.model.usso.response.RDSStatusResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import com.fenlaza.pmobile3.utils.USSOSession
import kotlinx.coroutines.flow.FlowCollector

internal class RdsStatusCollector(
    private val viewModel: USSOViewModel
) : FlowCollector<USSOResource<RDSStatusResponse?>> {
    /**
     * The session field is overwritten on every emission and becomes null when the resource has no
     * data. It is set before the view model changes.
     */
    override suspend fun emit(value: USSOResource<RDSStatusResponse?>) {
        // Remember the sub-account number for later requests
        USSOSession.accode = value.data?.subAccNo
        viewModel.rdsStatusLiveData.value = USSOResource<RDSStatusModel>(
            status = value.status,
            data = value.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
