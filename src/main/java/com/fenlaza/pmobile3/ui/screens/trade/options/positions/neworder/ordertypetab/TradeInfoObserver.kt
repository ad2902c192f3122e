/*
 * Fills the payment, settlement currency and validity pickers from trade info, leaving a picker
 * unchanged when its list is null or the binding is null, then sets the order action to the buy
 * label.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.usso.model.TradeInfoUSSOModel

internal class TradeInfoObserver(
    private val owner: USSOLimitOrderTab
) : (TradeInfoUSSOModel?, String?) -> Unit {
    override fun invoke(model: TradeInfoUSSOModel?, u: String?) {
        model?.payment?.let {
            owner.binding?.itemPaymentType?.setList(it)
        }
        model?.settlementCurrency?.let {
            owner.binding?.itemSettlementCurrency?.setList(it)
        }
        model?.validity?.let {
            owner.binding?.itemValidity?.setList(it)
        }
        // Set unconditionally, even for a null model, replacing any earlier action with the buy
        // label.
        owner.placeOrder.action = owner.resources.getString(R.string.buyLabel)
    }
}
