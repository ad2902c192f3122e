/*
 * Gets the USSO service and asks it for the commodity list, returning the raw Retrofit response
 * without inspecting its status or body.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.CommodityListResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

private suspend fun fetchCommodityList(
    mainFeedCode : String?,
    priceAccess : String
): Response<USSODataResponse<CommodityListResponse>> {
    val USSOService = BuildClientPhase1.getUSSOService()

    // A null main feed code is sent as an empty string.
    return USSOService.getCommodityList(
        mainFeedCode = mainFeedCode ?: "",
        priceAccess = priceAccess
    )
}
