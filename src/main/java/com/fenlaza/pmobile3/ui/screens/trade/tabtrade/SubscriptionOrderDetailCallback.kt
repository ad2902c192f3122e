package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel
import com.fenlaza.pmobile3.model.SubscriptionOrderDetail
import com.fenlaza.pmobile3.ui.common.DialogSubscriptionOrderDetailBonds

/**
 * Shows the detail of a bonds subscription order once it has loaded; closing the dialog reloads
 * the orders.
 */
class SubscriptionOrderDetailCallback(
    private val orderItem: SubscriptionOrderBondsModel,
    private val orders: TabTradeOrders
) : (SubscriptionOrderDetail) -> Unit {
    override fun invoke(orderDetail: SubscriptionOrderDetail) {
        DialogSubscriptionOrderDetailBonds.newInstance(
            orderItem,
            orderDetail,
            TabTradeOrdersShowTradeOrderDetailBondsReload(orders)
        ).show(orders.childFragmentManager, TabTradeOrders.DIALOG_ORDER_DETAIL)
    }
}
