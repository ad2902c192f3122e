/*
 * Packs every argument of the view model's withdrawal-submission call into an object that can run
 * it later as a no-argument function. Building and running are separate steps, so the same
 * captured call can be run more than once.
 */
package com.fenlaza.pmobile3.viewmodels.usso

class SubmissionStockToOptionLoadAction(
    private val viewModel: WithdrawnAndHistoryViewModel,
    private val accType: String,
    private val amount: Double,
    private val currencyCode: String,
    private val valueDate: String,
    private val withdrawalType: Int,
    private val remarks: String,
    private val historyMonth: String,
    private val taAcctNo: String,
    private val taPurpose: String,
    private val typeCode: Int,
    private val taSpecialCode: String,
    private val taRemino: String,
    private val authToken: String,
    private val showLoading: Boolean,
    private val onLoading: (Boolean) -> Unit
): Function0<Unit> {
    override fun invoke() {
        // Arguments go in by position, so their order must follow
        // postWithdrawaSubmittionStockToOption's parameter list. Swapping two of the many String
        // or Int values would still compile.
        viewModel.postWithdrawaSubmittionStockToOption(
            accType,
            amount,
            currencyCode,
            valueDate,
            withdrawalType,
            remarks,
            historyMonth,
            taAcctNo,
            taPurpose,
            typeCode,
            taSpecialCode,
            taRemino,
            authToken,
            showLoading,
            onLoading
        )
    }
}
