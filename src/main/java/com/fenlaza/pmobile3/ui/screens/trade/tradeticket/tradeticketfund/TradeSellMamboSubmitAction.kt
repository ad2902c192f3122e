/*
 * Callback for order submission that navigates to the trade screen with the returned message, then
 * reports the order to the Mambo view model as a MamboModel.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import com.fenlaza.pmobile3.constant.ActionTradeFund
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.MamboModel

internal class TradeSellMamboSubmitAction(private val screen: TradeTicketFundScreen, private val frmSearch: SearchCounterFundScreen?) : Function1<String, Unit>{
    override fun invoke(msg: String) {
        screen.navigateToTradeScreen(msg)
        // The label follows actionTrade: BUY, SELL and SWITCH map to their own strings, and any
        // other value falls back to the RSP label.
        screen.mMamboViewModel.onMamboSubmit(MamboModel(
            VerbType.SUBMIT_ORDER.verb, "", "", "", "",
            "", null, null,
            if(screen.actionTrade == ActionTradeFund.BUY.value)
                screen.getString(R.string.buyLabel)
            else if(screen.actionTrade == ActionTradeFund.SELL.value)
                screen.getString(R.string.sellLabel)
            else if(screen.actionTrade == ActionTradeFund.SWITCH.value)
                screen.getString(R.string.switchLabel)
            else
                screen.getString(R.string.rspLabel)
            ,
            "", if(screen.actionTrade == ActionTradeFund.SELL.value)
                screen.mTradeTicketFundViewModel.mValueFundSourceSell
            else{
                // Non-SELL actions read the search screen's fund source, defaulting to an empty
                // string when that screen or its model is null.
                frmSearch?.mTradeTicketFundViewModel?.mValueFundSourceSell ?: ""
            }
            , screen.mCurrency ?: ""
            , screen.mCounterID
            , screen.mProductType ?: ""
        ))
    }
}
