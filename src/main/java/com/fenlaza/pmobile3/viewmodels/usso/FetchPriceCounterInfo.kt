/*
 * Builds a price-counter-info request from nine arguments and sends it through the USSO service,
 * returning the unchecked Retrofit response.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.PriceCounterInfoResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

private suspend fun fetchPriceCounterInfo(
    counterId: String, cp: Int, feedCode: String?, lastDone: String?, mainFeedCode: String?,
    priceAccess: String?, priceMode: Int, optionType: Int, market: String,
): Response<USSODataResponse<PriceCounterInfoResponse>> {
    val USSOService = BuildClientPhase1.getUSSOService()

    // The nullable strings feedCode, lastDone, mainFeedCode and priceAccess default to empty
    // strings. counterId, cp, priceMode, optionType and market are passed unchanged.
    return USSOService.getPriceCounterInfo(
        counterId = counterId, cp = cp, feedCode = feedCode ?: "", lastDone = lastDone ?: "", mainFeedCode = mainFeedCode ?: "",
        priceAccess = priceAccess ?: "", priceMode = priceMode, optionType = optionType, market = market
    )
}
