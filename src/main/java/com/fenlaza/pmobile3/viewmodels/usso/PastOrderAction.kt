/*
 * Wraps a getPastOrder call as a no-argument function, so the same date, loading flag and callback
 * can be replayed later.
 */
package com.fenlaza.pmobile3.viewmodels.usso

/**
 * Calls [TradingViewModel.getPastOrder] again with the captured arguments
 */
internal class PastOrderAction(
    private val viewModel: TradingViewModel,
    private val pastOrderDate: String,
    private val showLoading: Boolean,
    private val onLoading: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.getPastOrder(pastOrderDate, showLoading, onLoading)
    }
}
