/*
 * Runs when the confirmation dialog is accepted and reads mTradeTicketFuturesLiveData only then,
 * so callBack gets the ticket as it stands at confirm time, or null.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.TradeTicketModifyFutures

internal class ValidateOrderFTConfirmCallback(private val callBack: (TradeTicketModifyFutures?) -> Unit,
                                              private val viewModel: TradeTicketViewModel) : () -> Unit {

    override fun invoke() {
        callBack.invoke(viewModel.mTradeTicketFuturesLiveData.value)
    }

}
