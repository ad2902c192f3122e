/*
 * Fetches the order history dates from the service that BuildClientPhase1 supplies and returns the
 * Retrofit response without checking it.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.OrderHistoryDateResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1

import retrofit2.Response

suspend fun getOrderHistoryDate(): Response<OrderHistoryDateResponse> {
    return BuildClientPhase1.getUSSOService().getOrderHistoryDates()
}
