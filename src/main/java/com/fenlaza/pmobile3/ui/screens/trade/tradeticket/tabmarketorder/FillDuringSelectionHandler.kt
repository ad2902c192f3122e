package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

import com.fenlaza.pmobile3.constant.FillDuring
import com.fenlaza.pmobile3.constant.OTP_MARKET
import com.fenlaza.pmobile3.model.TradeInfoModel
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg.TradeTicketSGScreen

/**
 * Handles the "fill during" selection change. For PRE_MARKET_SESSION:
 * unless the pre-market option is already OTP_RDS, shows a risk disclosure
 * dialog; otherwise sets text directly. For all other types, sets text directly.
 */
internal class FillDuringSelectionHandler(
    private val screen: TabMarketOrderScreen,
) : (String, String, Int?) -> Unit {
    override fun invoke(text: String, type: String, position: Int?) {
        // This throws ClassCastException if the parent fragment is not a TradeTicketSGScreen.
        val tradeTicketViewModel = ((screen.parentFragment as TradeTicketSGScreen).mTradeTicketViewModel)
        // isOptPreMarket is null when no TradeInfoModel has been posted yet, so the disclosure
        // dialog is then shown with a null option.
        val isOptPreMarket = (tradeTicketViewModel.mTradeTicketInfoLiveData.value as TradeInfoModel?)?.isOptPreMarket

        if (type == FillDuring.PRE_MARKET_SESSION.type) {
            // Only an already acknowledged option (OTP_RDS) skips the disclosure. Null and every
            // other option go to the dialog.
            if (isOptPreMarket == OTP_MARKET.OTP_RDS.viewType) {
                screen.setTextFillDuring(text, type)
            } else {
                screen.showDialogRiskDisclosure(text, type, isOptPreMarket)
            }
        } else {
            screen.setTextFillDuring(text, type)
        }
    }
}
