/*
 * Sends a transfer-out submission through the USSO service from BuildClientPhase1, authorised by
 * an auth token and passing every argument by name.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.DataTransferSubmissionResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

suspend fun transferOutSubmissionRequest(
    authToken: String,
    counterID: String,
    quantity: Long,
    accType: String,
    instrument: String
): Response<DataTransferSubmissionResponse> {
    // The service is fetched on each call, and the Retrofit Response is returned as is, so callers
    // must check its success flag and body themselves.
    val ussoi = BuildClientPhase1.getUSSOService()
    return ussoi.postTransferOutSubmission(
        authToken = authToken,
        counterID = counterID,
        quantity = quantity,
        accType = accType,
        instrument = instrument
    )
}
