/*
 * Fetches trade info for one counter id from the USSO service's getTradeInfo call and hands back
 * the raw Retrofit response.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.model.TradeInfoUSSOResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1

import retrofit2.Response

internal suspend fun fetchTradeInfo(counterId: String): Response<TradeInfoUSSOResponse> {
    return BuildClientPhase1.getUSSOService().getTradeInfo(counterId)
}
