/*
 * Keeps a product value, loading flag and listener so that each invocation calls the view model's
 * getOrderToday again.
 */
package com.fenlaza.pmobile3.viewmodels.usso

class OrderTodayTrigger(
    private val model: TradingViewModel,
    private val product: String,
    private val showLoading: Boolean,
    private val onLoading: (isLoading: Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        model.getOrderToday(product, showLoading, onLoading)
    }
}
