/*
 * Returns a newly built TradePositionPortfolioAdapter on each invoke, without caching any
 * instance.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.adapter.TradePositionPortfolioAdapter

object TabMoreTradePortfolioAdapterFactory : Function0<TradePositionPortfolioAdapter> {
  override fun invoke() = TradePositionPortfolioAdapter()
}
