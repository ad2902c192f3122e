/*
 * Requests one order's details from the service that BuildClientPhase1 supplies and returns the
 * Retrofit response without checking it.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.OrderDetailsResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1

import retrofit2.Response

suspend fun getOrderDetail(
    orderID: String,
    exchange: String?,
    isToday: Boolean,
    orderSource: String,
): Response<OrderDetailsResponse> {
    // A null exchange is sent as an empty string.
    return BuildClientPhase1.getUSSOService().getOrderDetailWithOrderID(
        orderID,
        exchange = exchange ?: "",
        isToday = isToday,
        orderSource = orderSource
    )
}
