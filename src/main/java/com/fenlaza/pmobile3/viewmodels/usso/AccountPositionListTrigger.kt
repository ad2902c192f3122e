/*
 * Keeps a loading flag and listener so that each invocation asks the view model for account
 * positions again.
 */
package com.fenlaza.pmobile3.viewmodels.usso

class AccountPositionListTrigger(
    private val model: TradingViewModel,
    private val showLoading: Boolean,
    private val onLoading: (isLoading: Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        model.getAccountPositionList(showLoading, onLoading)
    }
}
