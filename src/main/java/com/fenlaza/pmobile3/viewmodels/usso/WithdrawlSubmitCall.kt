/*
 * Captures the fields of a withdrawal submission at construction so the submission can be run
 * later as a no-argument function. Invoking it passes each of the 23 stored values, unchanged and
 * by the same name, to postOnlineFormsWithdrawlSubmit on the held view model, and it does no
 * checking or conversion of its own.
 */
package com.fenlaza.pmobile3.viewmodels.usso

/**
 * The view model is held only to receive the call. The other constructor values are read-only, so
 * every invocation of one instance repeats the same submission with the same inputs.
 */
class WithdrawlSubmitCall(
    private val viewModel: WithdrawnAndHistoryViewModel,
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
) : () -> Unit {

    /**
     * Can be called any number of times. Each call forwards the same stored values to the view
     * model again, so calling it twice asks the view model to submit twice.
     */
    override fun invoke() {
        // Named arguments make the forwarding independent of parameter order, so reordering the
        // constructor cannot swap two same-typed String fields by accident.
        viewModel.postOnlineFormsWithdrawlSubmit(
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
