/*
 * Holds the inputs for one withdrawal validation and, when invoked as a suspending function, posts
 * them through the service from BuildClientPhase1.getUSSOService(). It calls the network service
 * directly rather than the view model. It returns the raw Retrofit Response instead of a
 * USSOResource, so the caller decides how to treat unsuccessful codes and empty bodies.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.OnlineFormsWithdrawlValidateResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

/**
 * Takes the same 23 values as WithdrawlValidateCall without the view model, starting with
 * encryptedPIN, which is sent as given. Because invoke passes them by name, their order here does
 * not matter.
 */
class WithdrawlValidateRequest(
    private val encryptedPIN: String,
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
     * Suspends until the call finishes. Under Retrofit, an unsuccessful HTTP status yields a
     * Response with a null body, while a transport failure is thrown instead.
     */
    suspend operator fun invoke(): Response<OnlineFormsWithdrawlValidateResponse> {
        // The service is fetched fresh on each invocation instead of being stored.
        return BuildClientPhase1.getUSSOService().postOnlineFormsWithdrawalValidate(
            encryptedPIN = encryptedPIN,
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
