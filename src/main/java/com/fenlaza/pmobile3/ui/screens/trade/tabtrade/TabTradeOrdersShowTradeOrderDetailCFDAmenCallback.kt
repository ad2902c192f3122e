/*
 * Callback that TabTradeOrdersShowTradeOrderDetailCFDDialog hands to DialogOrderDetail. When
 * invoked, it opens DialogWithDrawAmen with the first flag and the stored order models on the
 * TabTradeOrders child fragment manager.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.ui.common.DialogWithDrawAmen

class TabTradeOrdersShowTradeOrderDetailCFDAmenCallback(
    private val tradeOrderDetail: TradeOrderDetailModel,
    private val orderStatusDetail: OrderStatusDetailModel,
    private val orders: TabTradeOrders
) : (Boolean, Boolean) -> Unit {
    override fun invoke(p1: Boolean, p2: Boolean) {
        // Market and orderSource are passed as empty strings when they are null.
        val amenDialog = DialogWithDrawAmen.newInstance(
            tradeOrderDetail,
            p1,
            orderStatusDetail.market ?: "",
            orderStatusDetail.orderSource ?: ""
        )
        amenDialog.show(orders.childFragmentManager, "DIALOG_AMEN_WITHDRAW")
    }
}
