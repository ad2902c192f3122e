/*
 * Takes the encrypted PIN from the RSP dialog and submits the modify model to the view model as a
 * one-element JSON array.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import android.content.Context
import com.google.gson.Gson
import com.fenlaza.pmobile3.model.TradeTicketFundModifyModel

internal class TradeRspPinSubmitAction(private val screen: TradeTicketFundScreen, private val context: Context, private val gson: Gson, private val tradeTickModify: TradeTicketFundModifyModel?) : Function1<String, Unit>{
    /**
     * A null model still gives a one-element list, which Gson writes as [null].
     */
    override fun invoke(encryptedPIN: String) {
        screen.mTradeTicketFundViewModel.submitTradeRSP(
            context,
            encryptedPIN,
            gson.toJson(arrayListOf(tradeTickModify)),
            TradeRspSuccessAction(screen)
        )
    }
}
