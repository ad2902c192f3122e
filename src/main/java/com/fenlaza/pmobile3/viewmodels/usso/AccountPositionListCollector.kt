/*
 * Republishes each account position list result from a flow onto the view model's
 * accountPositionList holder, converting any response body to its domain model on the way.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.AccountPositionListResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource

import kotlinx.coroutines.flow.FlowCollector

class AccountPositionListCollector(private val model: TradingViewModel) :
    FlowCollector<USSOResource<AccountPositionListResponse?>> {
    override suspend fun emit(value: USSOResource<AccountPositionListResponse?>) {
        // A null body stays null, and status and both messages pass through unchanged.
        model.accountPositionList.value = USSOResource(
            status = value.status,
            data = value.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
