/*
 * When run, hands iclIndicativeYield's edtTriggerPrice to the screen's requestFocusEditText; does
 * nothing if either is null.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

internal class InitListenerYieldFocus2(private val screen: TradeTicketBondScreen) : () -> Unit {
    override fun invoke() {
        screen.binding.iclIndicativeYield?.edtTriggerPrice?.let { screen.requestFocusEditText(it) }
    }
}
