/*
 * Takes each withdrawal-history result emitted by a flow and republishes it on the view model,
 * turning the body into its list of history items.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.WithdrawlHistoryResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

class WithdrawalHistoryCollector(private val viewModel: WithdrawnAndHistoryViewModel): FlowCollector<USSOResource<WithdrawlHistoryResponse?>> {
    override suspend fun emit(value: USSOResource<WithdrawlHistoryResponse?>) {
        // A null body gives null data, so states without data still pass on their status and
        // messages.
        viewModel.withDrawalHistoryLiveData.value = USSOResource(value.status, value.data?.convertToListHistoryItemModel(), value.message, value.errorMessage)
    }
}
