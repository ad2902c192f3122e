/*
 * Confirm action that, like ValidateOrderFXConfirmCallback, reads mTradeTicketFXLiveData when
 * invoked and passes that ticket, or null, to callBack.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.TradeModifyFX

internal class ValidateOrderFXMNConfirmCallback(private val callBack: (tradeTicketModifyFX: TradeModifyFX?) -> Unit,
                                                private val viewModel: TradeTicketViewModel) : () -> Unit {

	override fun invoke() {
		callBack.invoke(viewModel.mTradeTicketFXLiveData.value)
	}

}
