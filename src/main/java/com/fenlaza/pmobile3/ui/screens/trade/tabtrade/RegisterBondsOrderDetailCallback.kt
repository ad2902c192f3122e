package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailBondsModel
import com.fenlaza.pmobile3.ui.common.DialogOrderDetailBonds

/**
 * Shows the bonds order detail opened from an order alert, with the same reload and amend
 * callbacks as a tap in the list.
 */
class RegisterBondsOrderDetailCallback(private val orders: TabTradeOrders) :
    (TradeOrderDetailBondsModel) -> Unit {
    override fun invoke(orderDetail: TradeOrderDetailBondsModel) {
        DialogOrderDetailBonds.newInstance(
            orderDetail,
            TabTradeOrdersShowTradeOrderDetailBondsReload(orders),
            TabTradeOrdersShowTradeOrderDetailBondsAmenCallback(orderDetail, orders)
        ).show(orders.childFragmentManager, TabTradeOrders.DIALOG_ORDER_DETAIL)
    }
}
