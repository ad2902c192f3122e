/*
 * Packages the fields of a withdrawal validation so it can be run later as a no-argument function.
 * Invoking it forwards them by name to postOnlineFormsWithdrawlValidate on the held view model. It
 * mirrors WithdrawlSubmitCall, except that the first credential is encryptedPIN instead of
 * authToken, matching the validate method's parameters.
 */
package com.fenlaza.pmobile3.viewmodels.usso

/**
 * encryptedPIN is stored and passed along exactly as given, so it must already be in the form the
 * view model expects before construction. Every constructor value is read-only for the life of the
 * instance.
 */
class WithdrawlValidateCall(
    private val viewModel: WithdrawnAndHistoryViewModel,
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
) : () -> Unit {

    /**
     * Each call forwards the same stored values again, so invoking one instance twice requests
     * validation twice.
     */
    override fun invoke() {
        // Named arguments keep the many same-typed String fields matched to the right parameters
        // even if either signature is reordered.
        viewModel.postOnlineFormsWithdrawlValidate(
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
