/*
 * Receives each account balance resource from a flow and publishes it on the view model. It
 * unwraps the inner data payload and keeps the status and both messages as they arrived.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.AccountBalanceItemResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

internal class AccountBalanceCollector(
    private val viewModel: USSOViewModel
) : FlowCollector<USSOResource<USSODataResponse<AccountBalanceItemResponse>?>> {
    override suspend fun emit(value: USSOResource<USSODataResponse<AccountBalanceItemResponse>?>) {
        // The data is null when either the resource or its wrapper carries none.
        viewModel.accountBalance.value = USSOResource(
            status = value.status,
            data = value.data?.data,
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
