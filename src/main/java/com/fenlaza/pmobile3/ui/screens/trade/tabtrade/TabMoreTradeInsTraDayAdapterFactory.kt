/*
 * Creates a new TradePositionInsTraDayAdapter each time it is invoked; nothing is cached.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.adapter.TradePositionInsTraDayAdapter

object TabMoreTradeInsTraDayAdapterFactory : Function0<TradePositionInsTraDayAdapter> {
  override fun invoke() = TradePositionInsTraDayAdapter()
}
