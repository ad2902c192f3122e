/*
 * Fetches the account status for one exchange from the USSO service and returns the raw Retrofit
 * response.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.StatusAccountResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

/**
 * Request the account status for the given exchange
 */
suspend fun statusAccountRequest(
    exchange: String
): Response<StatusAccountResponse> {
    val ussoi = BuildClientPhase1.getUSSOService()

    // The caller must check success and body.
    return ussoi.getAccountStatus(exchange = exchange)
}
