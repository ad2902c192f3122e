/*
 * Posts an order withdrawal through the USSO service, naming the order by exchange, instrument,
 * order number and product, along with the encrypted PIN and withdrawBy value.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

suspend fun withdrawOrderRequest(
    encryptedPIN: String,
    exchange: String,
    instrument: String,
    orderNo: String,
    product: String,
    withdrawBy: String
): Response<USSOBaseResponse> {
    // The raw Retrofit Response is returned, so the caller must check whether it succeeded and
    // whether its body is present.
    val ussoi = BuildClientPhase1.getUSSOService()
    return ussoi.postWithdrawOrder(
        encryptedPIN = encryptedPIN,
        exchange = exchange,
        instrument = instrument,
        orderNo = orderNo,
        product = product,
        withdrawBy = withdrawBy
    )
}
