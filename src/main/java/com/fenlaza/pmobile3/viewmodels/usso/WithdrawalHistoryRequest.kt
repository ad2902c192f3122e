/*
 * Sends one withdrawal-history call to the service that BuildClientPhase1 provides, passing every
 * field by name. It returns the raw Retrofit Response for the caller to check.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.WithdrawlHistoryResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

class WithdrawalHistoryRequest(
        private val accType: String,
        private val historyMonth: String,
        private val formType: String
) {
    suspend fun request(): Response<WithdrawlHistoryResponse> {
        return BuildClientPhase1.getUSSOService().postWithDrawHistory(
                accType = accType,
                historyMonth = historyMonth,
                formType = formType
        )
    }
}
