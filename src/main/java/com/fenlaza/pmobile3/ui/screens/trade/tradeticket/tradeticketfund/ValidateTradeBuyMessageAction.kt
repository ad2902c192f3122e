/*
 * Handles the message from a successful trade submission. It posts a fragment result asking the
 * activity to switch to the funds order tab and marks the trade as successful in the shared view
 * model. It then navigates to the trade screen with the message and reports a submit-order event
 * built from the screen's state.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.constant.ActionTradeFund
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.R

class ValidateTradeBuyMessageAction(val screen: TradeTicketFundScreen): ((String) -> Unit) {
    override fun invoke(message: String) {
        screen.activity?.supportFragmentManager?.setFragmentResult(
            "KEY_GO_TO_TAB_TRADE", bundleOf(
                "ARG_TO_TAB_ORDER" to ProductAccessType.FUNDS.name
            )
        )
        screen.mTradeAndAccountShareViewModel.updateTradeSuccess(true)
        screen.navigateToTradeScreen(message)
        // Maps actionTrade to a side label; any value other than buy, sell or switch falls through
        // to the RSP label.
        val actionPage = if (screen.actionTrade == ActionTradeFund.BUY.value
        ) {
            screen.resources.getString(R.string.buyLabel)
        } else if (screen.actionTrade == ActionTradeFund.SELL.value
        ) {
            screen.resources.getString(R.string.sellLabel)
        } else if (screen.actionTrade == ActionTradeFund.SWITCH.value
        ) {
            screen.resources.getString(R.string.switchLabel)
        } else screen.getString(R.string.rspLabel)
        // A null product type, currency or fund source is sent as an empty string.
        val mambo = MamboModel(
            verb = VerbType.SUBMIT_ORDER.verb,
            counterCode = screen.mCounterID,
            productType = screen.mProductType ?: "",
            settlementCurrency = screen.mCurrency ?: "",
            side = actionPage,
            fundSource = screen.mTradeTicketFundViewModel.mValueFundSource?.value ?: ""
        )
        screen.mMamboViewModel.onMamboSubmit(mambo)
    }

}
