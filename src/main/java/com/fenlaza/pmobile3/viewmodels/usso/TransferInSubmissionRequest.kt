/*
 * Posts a transfer-in submission to the USSO service and returns the raw Retrofit response for the
 * caller to inspect.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.DataTransferSubmissionResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

suspend fun transferInSubmissionRequest(
    token: String,
    counterId: String,
    quantity: Long,
    invAcctNumber: String,
    accType: String,
    stockCode: String,
): Response<DataTransferSubmissionResponse> {
    val ussoi = BuildClientPhase1.getUSSOService()
    // Named arguments send invAcctNumber as instrument and token as authToken, independent of the
    // service's parameter order.
    return ussoi.postTransferInSubmission(
        authToken = token,
        counterID = counterId,
        quantity = quantity,
        accType = accType,
        instrument = invAcctNumber,
        stockCode = stockCode
    )
}
