/*
 * Sends a counter price list request through the USSO service, forwarding each of the thirteen
 * parameters unchanged and returning the Retrofit Response. Callers must check its status and
 * body.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.CounterPriceListResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

internal suspend fun fetchCounterPriceList(
    counterId: String,
    cp: Int,
    expiredDate: String,
    lastDone: String,
    strikePrice: String,
    mainFeedCode: String,
    optionType: String,
    indicator: Int,
    noofrows: Int,
    priceAccess: String,
    priceMode: Int,
    market: String,
    optindex: String
): Response<USSODataResponse<CounterPriceListResponse>> {
    // Arguments are bound by name, so this call does not depend on parameter order; I/O failures
    // surface as exceptions.
    return BuildClientPhase1.getUSSOService().getCounterPriceList(
        counterId = counterId,
        cp = cp,
        expiredDate = expiredDate,
        lastDone = lastDone,
        strikePrice = strikePrice,
        mainFeedCode = mainFeedCode,
        optionType = optionType,
        indicator = indicator,
        noofrows = noofrows,
        priceAccess = priceAccess,
        priceMode = priceMode,
        market = market,
        optindex = optindex
    )
}
