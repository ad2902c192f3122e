/*
 * When the confirmation dialog is accepted, passes the value mTradeTicketFXLiveData holds at that
 * moment, possibly null, to callBack.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.TradeModifyFX

internal class ValidateOrderFXConfirmCallback(private val callBack: (tradeTicketModifyFX: TradeModifyFX?) -> Unit,
                                              private val viewModel: TradeTicketViewModel) : () -> Unit {

	override fun invoke() {
		callBack.invoke(viewModel.mTradeTicketFXLiveData.value)
	}

}
