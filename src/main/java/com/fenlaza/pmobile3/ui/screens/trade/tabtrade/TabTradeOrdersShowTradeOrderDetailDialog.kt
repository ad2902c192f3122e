/*
 * Builds DialogOrderDetail for an order with a reset callback and an amend callback that both act
 * on the same TabTradeOrders, then shows it under the tag DIALOG_ORDER_DETAIL.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.ui.common.DialogOrderDetail

class TabTradeOrdersShowTradeOrderDetailDialog(
    private val tradeOrderDetail: TradeOrderDetailModel,
    private val orderStatusDetail: OrderStatusDetailModel,
    private val orders: TabTradeOrders
) {
    fun show() {
        val orderDetailDialog = DialogOrderDetail.newInstance(
            tradeOrderDetail,
            orderStatusDetail.market ?: "",
            TabTradeOrdersShowTradeOrderDetailReset(orders),
            TabTradeOrdersShowTradeOrderDetailAmenCallback(tradeOrderDetail, orderStatusDetail, orders)
        )
        orderDetailDialog.show(orders.childFragmentManager, "DIALOG_ORDER_DETAIL")
    }
}
