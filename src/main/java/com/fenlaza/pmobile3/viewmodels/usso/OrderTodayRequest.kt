/*
 * Fetches today's orders for one product from the USSO service, sending a null product as an empty
 * string.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.TodayOrderResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

suspend fun orderTodayRequest(product: String?) : Response<TodayOrderResponse>{
    val ussoi = BuildClientPhase1.getUSSOService()
    return ussoi.getOrderToday(product = product ?: "")
}
