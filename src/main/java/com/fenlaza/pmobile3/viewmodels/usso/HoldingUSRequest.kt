/*
 * Requests US holdings for the given account type from the service that BuildClientPhase1 supplies
 * and returns the Retrofit response without checking it.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.HoldingsUSResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1

import retrofit2.Response

suspend fun getHoldingUS(accType: String): Response<HoldingsUSResponse> {
    return BuildClientPhase1.getUSSOService()
        .getHoldingsUS(accountType = accType)
}
