/*
 * Forwards a buy order's password and email-notification input, with the screen's counter and
 * trade action, to the view model's order submission.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import android.content.Context

internal class TradeBuySubmitAction(private val screen: TradeTicketFundScreen, private val context: Context) : Function2<String, String, Unit>{
    override fun invoke(password: String, emailNotification: String) {
        // The fund source is null when mValueFundSource is unset, and TradeBuySuccessAction is
        // handed over as the result callback.
        screen.mTradeTicketFundViewModel.submitOrder(
            context,
            screen.mCounterID,
            screen.actionTrade, screen.mTradeTicketFundViewModel.mValueFundSource?.value,
            password,
            emailNotification,
            TradeBuySuccessAction(screen)
        )
    }
}
