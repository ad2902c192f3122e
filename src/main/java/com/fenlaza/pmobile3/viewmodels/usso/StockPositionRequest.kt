/*
 * Fetches the stock position from the USSO service with no arguments and returns the raw Retrofit
 * response.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.StockPositionResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

suspend fun stockPositionRequest() : Response<StockPositionResponse>{
    val ussoi = BuildClientPhase1.getUSSOService()
    return ussoi.getStockPosition()
}
