/*
 * Wraps a getStockPosition call as a no-argument function, so the same loading flag and callback
 * can be replayed later.
 */
package com.fenlaza.pmobile3.viewmodels.usso

/**
 * Calls [TradingViewModel.getStockPosition] again with the captured arguments
 */
internal class StockPositionAction(
    private val viewModel: TradingViewModel,
    private val showLoading: Boolean,
    private val onLoading: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.getStockPosition(showLoading, onLoading)
    }
}
