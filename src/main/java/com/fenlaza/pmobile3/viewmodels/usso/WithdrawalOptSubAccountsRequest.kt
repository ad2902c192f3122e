/*
 * Fetches withdrawal sub-accounts for one account type through the USSO service and returns the
 * raw Retrofit response.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.WithdrawalOptSubAccountsResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

/*
* Request
* */
internal suspend fun requestWithdrawalOptSubAccounts(accType: String): Response<WithdrawalOptSubAccountsResponse> {
  val ussoi = BuildClientPhase1.getUSSOService()
  // Success and body are not checked here, so the caller has to handle both.
  return ussoi.postWithdrawalOptSubAccount(accType = accType)
}
