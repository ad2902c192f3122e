/*
 * Sends a new order to the USSO service's postNewOrder endpoint with the auth token and twelve
 * order fields. The Retrofit response comes back as is, so callers must check success and read the
 * body themselves.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1

import retrofit2.Response

internal suspend fun postNewOrderRequest(
    authToken: String,
    action: String,
    clearingClient: String,
    currency: String,
    dynamicTags: String,
    instrument: String,
    limitPrice: String,
    orderQty: String,
    orderType: String,
    payment: String,
    position: String,
    tradingClient: String,
    validity: String
): Response<USSOBaseResponse> {
    // Named arguments tie each value to its matching service parameter, so the alphabetical
    // parameter order here can differ from other call sites without mixing up fields.
    return BuildClientPhase1.getUSSOService().postNewOrder(
        authToken = authToken,
        action = action,
        clearingClient = clearingClient,
        currency = currency,
        dynamicTags = dynamicTags,
        instrument = instrument,
        limitPrice = limitPrice,
        orderQty = orderQty,
        orderType = orderType,
        payment = payment,
        position = position,
        tradingClient = tradingClient,
        validity = validity
    )
}
