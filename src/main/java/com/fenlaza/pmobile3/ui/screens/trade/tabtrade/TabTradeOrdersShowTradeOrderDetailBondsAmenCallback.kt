/*
 * When invoked, builds a DialogWithDrawAmenBonds from the first flag and the stored bond order
 * detail, then shows it on the TabTradeOrders child fragment manager.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailBondsModel
import com.fenlaza.pmobile3.ui.common.DialogWithDrawAmenBonds

class TabTradeOrdersShowTradeOrderDetailBondsAmenCallback(
    private val tradeOrderDetailBonds: TradeOrderDetailBondsModel,
    private val orders: TabTradeOrders
) : (Boolean, Boolean) -> Unit {
    override fun invoke(p1: Boolean, p2: Boolean) {
        val amendAubscriptionDialog =
            DialogWithDrawAmenBonds.newInstance(
                p1,
                tradeOrderDetailBonds
            )
        // Uses the same tag as the non-bond amend dialogs.
        amendAubscriptionDialog.show(orders.childFragmentManager, "DIALOG_AMEN_WITHDRAW")
    }
}
