/*
 * Runs the screen's submitTradeBond when invoked, as a reusable action object.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

internal class SubmitTradeBondAction(private val screen: TradeTicketBondScreen) : () -> Unit {
    override fun invoke() {
        screen.submitTradeBond()
    }
}
