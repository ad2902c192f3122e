/*
 * Forwards order password and email-notification input to the view model's submitOrder, picking
 * the fund source by trade action and passing TradeSellMamboSubmitAction as the callback.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import android.content.Context
import com.fenlaza.pmobile3.constant.ActionTradeFund

internal class TradeSellSubmitAction(private val screen: TradeTicketFundScreen, private val context: Context, private val frmSearch: SearchCounterFundScreen?) : Function2<String, String, Unit>{
    override fun invoke(password: String, emailNotification: String) {
        screen.mTradeTicketFundViewModel.submitOrder(
            context,
            screen.mCounterID,
            screen.actionTrade, if(screen.actionTrade == ActionTradeFund.SELL.value)
                screen.mTradeTicketFundViewModel.mValueFundSourceSell
            else{
                // Non-SELL actions read the search screen's fund source with no empty-string
                // default, so null is passed when frmSearch is null.
                frmSearch?.mTradeTicketFundViewModel?.mValueFundSourceSell
            }
            ,
            password,
            emailNotification,
            TradeSellMamboSubmitAction(screen, frmSearch)
        )
    }
}
