/*
 * Shows DialogOrderDetailFund for a fund order and wires two callbacks to the same TabTradeOrders:
 * a reset that reloads current-date data and a cancel callback that opens the cancel dialog.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.ui.common.DialogOrderDetailFund

/**
 * The constructor takes orders before orderStatusDetail, unlike the other detail dialog classes.
 */
class TabTradeOrdersShowTradeOrderDetailFundDialog(
    private val tradeOrderDetail: TradeOrderDetailModel,
    private val orders: TabTradeOrders,
    private val orderStatusDetail: OrderStatusDetailModel
) {
    fun show() {
        val orderDetailDialog = DialogOrderDetailFund.newInstance(
            tradeOrderDetail,
            TabTradeOrdersShowTradeOrderDetailFundReset(orders),
            TabTradeOrdersShowTradeOrderDetailFundCancelCallback(tradeOrderDetail, orderStatusDetail, orders)
        )
        orderDetailDialog.show(orders.childFragmentManager, "DIALOG_ORDER_DETAIL")
    }
}
