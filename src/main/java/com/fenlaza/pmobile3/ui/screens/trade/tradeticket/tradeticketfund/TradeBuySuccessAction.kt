package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

/**
 * After a unit trust buy order is submitted, returns to the trade screen with the message the
 * submit passed back.
 */
internal class TradeBuySuccessAction(private val screen: TradeTicketFundScreen) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        screen.navigateToTradeScreen(msg)
    }
}
