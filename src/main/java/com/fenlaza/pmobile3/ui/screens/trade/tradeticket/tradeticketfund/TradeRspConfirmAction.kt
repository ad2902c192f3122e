/*
 * Clears the invested amount on the modify model, then opens the RSP confirmation dialog, whose
 * PIN step is wired to TradeRspPinSubmitAction with that same model.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import android.content.Context
import com.google.gson.Gson
import com.fenlaza.pmobile3.model.TradeTicketFundModifyModel
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeTicketFundRSP

internal class TradeRspConfirmAction(
    private val tradeTickModify: TradeTicketFundModifyModel?,
    private val screen: TradeTicketFundScreen,
    private val context: Context,
    private val gson: Gson
) : Function0<Unit> {
    override fun invoke() {
        // The reset happens before the dialog opens, so the later JSON submission carries "0.0"; a
        // null model skips it.
        tradeTickModify?.invAmount = "0.0"
        DialogConfirmTradeTicketFundRSP(
            TradeRspPinSubmitAction(screen, context, gson, tradeTickModify)
        ).show(screen.childFragmentManager, "TRADE_TICKET_DIALOG")
    }
}
