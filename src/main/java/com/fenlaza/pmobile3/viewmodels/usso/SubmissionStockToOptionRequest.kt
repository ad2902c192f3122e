/*
 * Sends one withdrawal-submission call, with the auth token and form fields it holds, to the
 * service that BuildClientPhase1 provides. It returns the raw Retrofit Response and leaves status
 * checks and body conversion to the caller.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.WithdrawaSubmissionStockToOptionResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

class SubmissionStockToOptionRequest(
    private val authToken: String,
    private val accType: String,
    private val amount: Double,
    private val currencyCode: String,
    private val valueDate: String,
    private val historyMonth: String,
    private val withdrawalType: Int,
    private val remarks: String,
    private val taAcctNo: String,
    private val taPurpose: String,
    private val typeCode: Int,
    private val taRemino: String,
    private val taSpecialCode: String
) {
    /**
     * Suspends until the call finishes. With Retrofit, an HTTP error status still comes back as a
     * Response, while transport failures are thrown.
     */
    suspend fun request(): Response<WithdrawaSubmissionStockToOptionResponse> {
        // authToken goes in by position as the first argument and the rest go in by name, so the
        // named fields cannot be swapped. Note that the service parameter is spelled taRemiNo
        // while this field is taRemino.
        return BuildClientPhase1.getUSSOService().postWithdrawaSubmissionStockToOption(
            authToken,
            accType = accType,
            amount = amount,
            currencyCode = currencyCode,
            valueDate = valueDate,
            historyMonth = historyMonth,
            withdrawalType = withdrawalType,
            remarks = remarks,
            taAcctNo = taAcctNo,
            taPurpose = taPurpose,
            typeCode = typeCode,
            taRemiNo = taRemino,
            taSpecialCode = taSpecialCode
        )
    }
}
