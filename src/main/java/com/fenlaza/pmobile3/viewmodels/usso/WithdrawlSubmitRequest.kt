/*
 * Holds the inputs for one withdrawal submit and, when invoked as a suspending function, sends
 * them through the service returned by BuildClientPhase1.getUSSOService(). Unlike
 * WithdrawlSubmitCall it goes to the network service directly rather than through the view model.
 * It hands back the raw Retrofit Response without wrapping it in USSOResource, so the caller must
 * check success and the body itself.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.OnlineFormsWithdrawlSubmitResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

/**
 * Takes the same 23 values as WithdrawlSubmitCall without the view model, starting with authToken.
 * Because invoke passes them by name, their order here does not affect what the service receives.
 */
class WithdrawlSubmitRequest(
    private val authToken: String,
    private val accType: String,
    private val amount: Double,
    private val currencyCode: String,
    private val valueDate: String,
    private val withdrawalType: String,
    private val remarksFromClient : String,
    private val taAcctNo: String,
    private val taPurpose: String,
    private val dcBankName: String,
    private val dcBankAccountNumber: String,
    private val ttAccountHolderName: String,
    private val ttBankName: String,
    private val ttBankAccountNumber: String,
    private val ttBankSwiftCode: String,
    private val ttBranchCountryState: String,
    private val ttIntermediaryBank: String,
    private val ttIntermediaryBankSwiftCode: String,
    private val ttOtherDetailsAddress: String,
    private val taSpecialCode: String,
    private val taRemiNo: String,
    private val rpCode: String,
    private val rpOthersDescription: String
) {


    /**
     * Suspends until the service call completes. Under Retrofit, an unsuccessful HTTP status still
     * returns a Response whose body is null, while a network failure is thrown as an exception
     * instead.
     */
    suspend operator fun invoke(): Response<OnlineFormsWithdrawlSubmitResponse> {
        // The service is looked up on each invocation rather than kept in a field.
        return BuildClientPhase1.getUSSOService().postOnlineFormsWithdrawalSubmit(
            authToken = authToken,
            accType = accType,
            amount = amount,
            currencyCode = currencyCode,
            valueDate = valueDate,
            withdrawalType = withdrawalType,
            remarksFromClient = remarksFromClient,
            taAcctNo = taAcctNo,
            taPurpose = taPurpose,
            dcBankName = dcBankName,
            dcBankAccountNumber = dcBankAccountNumber,
            ttAccountHolderName = ttAccountHolderName,
            ttBankName = ttBankName,
            ttBankAccountNumber = ttBankAccountNumber,
            ttBankSwiftCode = ttBankSwiftCode,
            ttBranchCountryState = ttBranchCountryState,
            ttIntermediaryBank = ttIntermediaryBank,
            ttIntermediaryBankSwiftCode = ttIntermediaryBankSwiftCode,
            ttOtherDetailsAddress = ttOtherDetailsAddress,
            taSpecialCode = taSpecialCode,
            taRemiNo = taRemiNo,
            rpCode = rpCode,
            rpOthersDescription = rpOthersDescription
        )
    }
}
