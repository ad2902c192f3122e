/*
 * Keeps an account type, loading flag and listener so that each invocation asks the view model for
 * US holdings again.
 */
package com.fenlaza.pmobile3.viewmodels.usso

class HoldingUSTrigger(
    private val model: TradingViewModel,
    private val accType: String,
    private val showLoading: Boolean,
    private val onLoading: (isLoading: Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        model.getHoldingUS(accType, showLoading, onLoading)
    }
}
