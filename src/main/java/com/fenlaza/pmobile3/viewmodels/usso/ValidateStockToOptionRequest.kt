/*
 * Sends one withdrawal-validation call, with the encrypted PIN and form fields it holds, to the
 * service that BuildClientPhase1 provides. It returns the raw Retrofit Response and leaves status
 * checks and body conversion to the caller.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.WithdrawaValidateStockToOptionResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

class ValidateStockToOptionRequest(
    private val encryptedPIN: String,
    private val accType: String,
    private val amount: Double,
    private val currencyCode: String,
    private val valueDate: String,
    private val withdrawalType: Int,
    private val remarks: String,
    private val taAcctNo: String,
    private val taPurpose: String,
    private val typeCode: Int,
    private val historyMonth: String,
    private val taRemino: String,
    private val taSpecialCode: String
) {
    /**
     * Suspends until the call finishes. With Retrofit, an HTTP error status still comes back as a
     * Response, while transport failures are thrown.
     */
    suspend fun request(): Response<WithdrawaValidateStockToOptionResponse> {
        // encryptedPIN goes in by position as the first argument and the rest go in by name. The
        // field taRemino maps to the service parameter taRemiNo.
        return BuildClientPhase1.getUSSOService().postWithdrawaValidateStockToOption(
            encryptedPIN,
            accType = accType,
            amount = amount,
            currencyCode = currencyCode,
            valueDate = valueDate,
            withdrawalType = withdrawalType,
            remarks = remarks,
            taAcctNo = taAcctNo,
            taPurpose = taPurpose,
            typeCode = typeCode,
            historyMonth = historyMonth,
            taRemiNo = taRemino,
            taSpecialCode = taSpecialCode
        )
    }
}
