/*
 * Defines a trading account setup action whose body does nothing when invoked.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradetickethk

private val TradingAccountSetupAction: () -> Unit = {
}
