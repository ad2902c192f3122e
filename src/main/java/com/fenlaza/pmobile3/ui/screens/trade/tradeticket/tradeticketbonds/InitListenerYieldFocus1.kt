/*
 * Passes the edtTriggerPrice field inside iclIndicativeYield to the screen's requestFocusEditText;
 * skipped if either is null.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

internal class InitListenerYieldFocus1(private val screen: TradeTicketBondScreen) : () -> Unit {
    override fun invoke() {
        screen.binding.iclIndicativeYield?.edtTriggerPrice?.let { screen.requestFocusEditText(it) }
    }
}
