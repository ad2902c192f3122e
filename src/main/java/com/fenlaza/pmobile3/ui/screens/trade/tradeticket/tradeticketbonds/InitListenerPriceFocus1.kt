/*
 * Passes the edtTriggerPrice field inside iclIndicativePrice to the screen's requestFocusEditText;
 * skipped if either is null.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

internal class InitListenerPriceFocus1(private val screen: TradeTicketBondScreen) : () -> Unit {
    override fun invoke() {
        screen.binding.iclIndicativePrice?.edtTriggerPrice?.let { screen.requestFocusEditText(it) }
    }
}
