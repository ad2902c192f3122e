/*
 * Every invoke creates a new TradePositionHoldingTypeTwoAdapter, so callers never receive a shared
 * adapter.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.adapter.TradePositionHoldingTypeTwoAdapter

object TabMoreTradeHoldingsTypeTwoAdapterFactory : Function0<TradePositionHoldingTypeTwoAdapter> {
  override fun invoke() = TradePositionHoldingTypeTwoAdapter()
}
