/*
 * Suspends on the USSO service's account balance call and returns the raw Retrofit Response, so
 * non-success statuses reach the caller unchecked.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.AccountBalanceItemResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

internal suspend fun fetchAccountBalance(): Response<USSODataResponse<AccountBalanceItemResponse>> {
    return BuildClientPhase1.getUSSOService().getAccountBalance()
}
