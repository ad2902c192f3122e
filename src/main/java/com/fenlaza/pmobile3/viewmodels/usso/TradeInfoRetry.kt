/*
 * A no-argument callback that repeats the view model's trade-info request for the stored counter
 * id.
 */
package com.fenlaza.pmobile3.viewmodels.usso

class TradeInfoRetry(private val viewModel: MarketViewModel, private val counterId: String): Function0<Unit> {
    override fun invoke() {
        viewModel.getTradeInfo(counterId)
    }
}
