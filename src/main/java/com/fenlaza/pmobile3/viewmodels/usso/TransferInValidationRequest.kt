/*
 * Posts a transfer-in validation request to the USSO service and returns the raw Retrofit
 * response.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.TransferValidateResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

suspend fun transferInValidationRequest(
    header: String,
    counterId: String,
    quantity: Long,
    invAccNumber: String,
    accType: String,
    stockCode: String,
): Response<TransferValidateResponse> {
    val ussoi = BuildClientPhase1.getUSSOService()
    // The header argument is sent as encryptedPIN and invAccNumber as instrument; named arguments
    // make the service's parameter order irrelevant.
    return ussoi.postTransferInValidation(
        encryptedPIN = header,
        counterID = counterId,
        quantity = quantity,
        accType = accType,
        instrument = invAccNumber,
        stockCode = stockCode
    )
}
