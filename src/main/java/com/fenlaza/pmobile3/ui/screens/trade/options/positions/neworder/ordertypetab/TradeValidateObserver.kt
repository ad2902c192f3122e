/*
 * Forwards each trade-validation result, null included, unchanged to the tab's
 * validateTradeAction, which does all handling; the second argument is ignored.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab

import com.fenlaza.pmobile3.model.usso.response.TradeValidateResponse

internal class TradeValidateObserver(
    private val owner: USSOLimitOrderTab
) : (TradeValidateResponse?, String?) -> Unit {
    override fun invoke(tradeValidate: TradeValidateResponse?, u: String?) {
        owner.validateTradeAction(tradeValidate)
    }
}
