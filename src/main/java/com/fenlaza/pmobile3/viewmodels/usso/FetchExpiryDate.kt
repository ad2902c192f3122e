/*
 * Requests expiry dates from the USSO service for a feed and option type, returning the Retrofit
 * response as received.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.ExpiredDatesResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

private suspend fun fetchExpiryDate(
    mainFeedCode : String?,
    optionTypeValue : String?,
    priceAccess : String,
    optIndex : String
): Response<USSODataResponse<ExpiredDatesResponse>> {
    val USSOService = BuildClientPhase1.getUSSOService()
    // Null mainFeedCode and optionTypeValue are replaced with empty strings. priceAccess and
    // optIndex go through unchanged, optIndex under the service's optindex name.
    return USSOService.getExpiryDate(
        mainFeedCode = mainFeedCode ?: "", optionType = optionTypeValue ?: "", priceAccess = priceAccess, optindex = optIndex
    )
}
