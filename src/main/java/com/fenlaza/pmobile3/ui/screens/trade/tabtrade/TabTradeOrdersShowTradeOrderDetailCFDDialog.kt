/*
 * Shows DialogOrderDetail for an order and binds it to two callbacks that share the same
 * TabTradeOrders: one resets and reloads data for the current date, and the other opens
 * DialogWithDrawAmen.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.ui.common.DialogOrderDetail

class TabTradeOrdersShowTradeOrderDetailCFDDialog(
    private val tradeOrderDetail: TradeOrderDetailModel,
    private val orderStatusDetail: OrderStatusDetailModel,
    private val orders: TabTradeOrders
) {
    fun show() {
        val orderDetailDialog = DialogOrderDetail.newInstance(
            tradeOrderDetail,
            orderStatusDetail.market ?: "",
            TabTradeOrdersShowTradeOrderDetailCFDReset(orders),
            TabTradeOrdersShowTradeOrderDetailCFDAmenCallback(tradeOrderDetail, orderStatusDetail, orders)
        )
        orderDetailDialog.show(orders.childFragmentManager, "DIALOG_ORDER_DETAIL")
    }
}
