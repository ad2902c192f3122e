/*
 * Turns each emitted USSOResource of withdrawal sub-account responses into a new USSOResource for
 * the view model's LiveData, keeping status and both messages but converting the payload to its
 * domain model.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.WithdrawalOptSubAccountsResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

/*
* Collector
* */
internal class WithdrawalOptSubAccountsCollector(
  private val viewModel: WithdrawnAndHistoryViewModel
): FlowCollector<USSOResource<WithdrawalOptSubAccountsResponse?>> {
  override suspend fun emit(resource: USSOResource<WithdrawalOptSubAccountsResponse?>) {
    // A null payload stays null. Setting value directly must happen on the main thread, so the
    // flow has to be collected there.
    viewModel.withdrawalOptSubAccountLiveData.value = USSOResource(resource.status, resource.data?.convertToDomainModel(), resource.message, resource.errorMessage)
  }
}
