/*
 * Packs the account type, month and form type, plus the loading flag and callback, so the view
 * model's history call can be run later as a no-argument function.
 */
package com.fenlaza.pmobile3.viewmodels.usso

class WithdrawalHistoryLoadAction(
        private val viewModel: WithdrawnAndHistoryViewModel,
        private val accType: String,
        private val historyMonth: String,
        private val formType: String,
        private val showLoading: Boolean,
        private val onLoading: (Boolean) -> Unit
): Function0<Unit> {
    override fun invoke() {
        viewModel.postWithDrawalHistory(
                accType,
                historyMonth,
                formType,
                showLoading,
                onLoading
        )
    }
}
