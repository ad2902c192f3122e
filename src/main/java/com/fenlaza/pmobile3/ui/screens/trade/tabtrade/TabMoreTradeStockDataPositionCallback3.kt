/*
 * Ignores the Boolean it receives, so each call does nothing at all.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

object TabMoreTradeStockDataPositionCallback3 : Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {
  }
}
