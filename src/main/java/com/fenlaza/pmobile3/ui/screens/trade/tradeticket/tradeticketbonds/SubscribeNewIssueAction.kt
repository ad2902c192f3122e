/*
 * Wraps the screen's subscribeNewIssue call as a no-argument function value that callers can hold
 * and invoke.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

internal class SubscribeNewIssueAction(
    private val screen: TradeTicketNewIssueScreen
): (() -> Unit) {
    override fun invoke() {
        screen.subscribeNewIssue()
    }
}
