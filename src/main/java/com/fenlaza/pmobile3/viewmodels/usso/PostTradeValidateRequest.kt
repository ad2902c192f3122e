/*
 * Sends an order for validation to the USSO service's postTradeValidate endpoint with an encrypted
 * PIN and twelve order fields. It returns the Retrofit response holding a TradeValidateResponse,
 * and callers check success and body themselves.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.TradeValidateResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1

import retrofit2.Response

internal suspend fun postTradeValidateRequest(
    encryptedPin: String,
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
): Response<TradeValidateResponse> {
    // Named arguments match each value to the service parameter; note the local encryptedPin is
    // bound to the service's encryptedPIN name.
    return BuildClientPhase1.getUSSOService().postTradeValidate(
        encryptedPIN = encryptedPin,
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
