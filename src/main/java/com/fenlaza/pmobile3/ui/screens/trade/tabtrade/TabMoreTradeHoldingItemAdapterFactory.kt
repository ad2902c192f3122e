/*
 * Builds a fresh TradePositionHoldingItemAdapter on every invoke, so no two callers share an
 * instance.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.adapter.TradePositionHoldingItemAdapter

object TabMoreTradeHoldingItemAdapterFactory : Function0<TradePositionHoldingItemAdapter> {
  override fun invoke() = TradePositionHoldingItemAdapter()
}
