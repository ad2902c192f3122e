/*
 * When run, hands iclIndicativePrice's edtTriggerPrice to the screen's requestFocusEditText; does
 * nothing if either is null.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

internal class InitListenerPriceFocus2(private val screen: TradeTicketBondScreen) : () -> Unit {
    override fun invoke() {
       screen.binding.iclIndicativePrice?.edtTriggerPrice?.let { screen.requestFocusEditText(it) }
    }
}
