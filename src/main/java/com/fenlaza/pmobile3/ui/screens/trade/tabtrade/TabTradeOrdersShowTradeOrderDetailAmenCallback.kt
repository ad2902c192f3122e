/*
 * Opens the DialogWithDrawAmen dialog for one order when called with two Boolean flags. It passes
 * the first flag and the stored order models, and shows the dialog inside the owning
 * TabTradeOrders fragment.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.ui.common.DialogWithDrawAmen

class TabTradeOrdersShowTradeOrderDetailAmenCallback(
    private val tradeOrderDetail: TradeOrderDetailModel,
    private val orderStatusDetail: OrderStatusDetailModel,
    private val orders: TabTradeOrders
) : (Boolean, Boolean) -> Unit {
    override fun invoke(p1: Boolean, p2: Boolean) {
        // A null market or orderSource is passed on as an empty string.
        val amenDialog = DialogWithDrawAmen.newInstance(
            tradeOrderDetail,
            p1,
            orderStatusDetail.market ?: "",
            orderStatusDetail.orderSource ?: ""
        )
        amenDialog.show(orders.childFragmentManager, "DIALOG_AMEN_WITHDRAW")
    }
}
