/*
 * Fetches the account position list from the service that BuildClientPhase1 supplies and returns
 * the Retrofit response without checking it.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.AccountPositionListResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1

import retrofit2.Response

suspend fun getAccountPositionList(): Response<AccountPositionListResponse> {
    return BuildClientPhase1.getUSSOService().getAccountPositionList()
}
