/*
 * Callback for RSP submission that ignores its argument and returns to the trade screen with a
 * localized success message.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import com.fenlaza.pmobile3.R

internal class TradeRspSuccessAction(private val screen: TradeTicketFundScreen) : Function1<String, Unit> {
    override fun invoke(it: String) {
        val result = screen.getString(R.string.orderSubmittedSuccessFullyLabel)
        screen.navigateToTradeScreen(result)
    }
}
