/*
 * Packs every argument of the view model's withdrawal-validation call into an object that can run
 * it later as a no-argument function. It carries encryptedPIN in place of the auth token that the
 * submission action holds.
 */
package com.fenlaza.pmobile3.viewmodels.usso

class ValidateStockToOptionLoadAction(
    private val viewModel: WithdrawnAndHistoryViewModel,
    private val encryptedPIN: String,
    private val accType: String,
    private val amount: Double,
    private val currencyCode: String,
    private val valueDate: String,
    private val withdrawalType: Int,
    private val remarks: String,
    private val taAcctNo: String,
    private val taPurpose: String,
    private val historyMonth: String,
    private val typeCode: Int,
    private val taSpecialCode: String,
    private val taRemino: String,
    private val showLoading: Boolean,
    private val onLoading: (Boolean) -> Unit
): Function0<Unit> {
    override fun invoke() {
        // Arguments go in by position, so their order must follow
        // postWithdrawaValidateStockToOption's parameter list. Here taAcctNo and taPurpose come
        // before historyMonth, unlike the submission action.
        viewModel.postWithdrawaValidateStockToOption(
            encryptedPIN,
            accType,
            amount,
            currencyCode,
            valueDate,
            withdrawalType,
            remarks,
            taAcctNo,
            taPurpose,
            historyMonth,
            typeCode,
            taSpecialCode,
            taRemino,
            showLoading,
            onLoading
        )
    }
}
