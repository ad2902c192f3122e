/*
 * Sends a transfer-out validation through the USSO service. It uses an encrypted PIN rather than
 * an auth token, with the same counter, quantity, account type and instrument as the submission.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.TransferValidateResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

suspend fun transferOutValidationRequest(
    encryptedPIN: String,
    counterID: String,
    quantity: Long,
    accType: String,
    instrument: String
): Response<TransferValidateResponse> {
    val ussoi = BuildClientPhase1.getUSSOService()
    // HTTP error codes come back inside the Response, while network failures are thrown to the
    // caller.
    return ussoi.postTransferOutValidation(
        encryptedPIN = encryptedPIN,
        counterID = counterID,
        quantity = quantity,
        accType = accType,
        instrument = instrument
    )
}
