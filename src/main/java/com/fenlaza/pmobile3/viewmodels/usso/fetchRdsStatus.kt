/*
 * Suspends on the USSO service's RDS status request and returns its Retrofit Response without
 * inspecting it.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.RDSStatusResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

internal suspend fun fetchRdsStatus(): Response<RDSStatusResponse> {
    return BuildClientPhase1.getUSSOService().getRDSstatus()
}
