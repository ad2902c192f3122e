/*
 * Fetches one contract's details through the USSO service and hands back the unchecked Retrofit
 * response to the caller.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.ContractDetailResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

private suspend fun fetchContractDetail(
    contractCode : String
): Response<USSODataResponse<ContractDetailResponse>> {
    val USSOService = BuildClientPhase1.getUSSOService()

    // The contract code is passed through as given.
    return USSOService.getContractDetail(
        contractCode = contractCode
    )
}
