/*
 * Fetches past orders for a given date from the USSO service; a null date is sent as an empty
 * string.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.PastOrderResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

suspend fun pastOrderRequest(pastDate: String?) : Response<PastOrderResponse>{
    val ussoi = BuildClientPhase1.getUSSOService()
    return ussoi.getPastOrders(pastOrderDate = pastDate ?: "")
}
