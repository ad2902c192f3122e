/*
 * Forwards each Boolean it receives to the screen's showShimmerLoading, so callers can hold it as
 * a (Boolean) -> Unit.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

internal class ShimmerLoadingCallback(
    private val screen: TradeTicketNewIssueScreen
): ((Boolean) -> Unit) {
    override fun invoke(type: Boolean) {
        screen.showShimmerLoading(type)
    }
}
