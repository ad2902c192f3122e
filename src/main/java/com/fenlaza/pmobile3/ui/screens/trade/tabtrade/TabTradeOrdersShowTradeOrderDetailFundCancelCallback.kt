/*
 * Callback given to DialogOrderDetailFund. On invoke, it opens DialogWithDrawCancelFund with the
 * order detail, its single flag and the order source, attached to the TabTradeOrders child
 * fragment manager.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.ui.common.DialogWithDrawCancelFund

class TabTradeOrdersShowTradeOrderDetailFundCancelCallback(
    private val tradeOrderDetail: TradeOrderDetailModel,
    private val orderStatusDetail: OrderStatusDetailModel,
    private val orders: TabTradeOrders
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val amendAubscriptionDialog =
            DialogWithDrawCancelFund.newInstance(
                tradeOrderDetail,
                p1,
                orderStatusDetail.orderSource ?: ""
            )
        amendAubscriptionDialog.show(orders.childFragmentManager, "DIALOG_AMEN_WITHDRAW")
    }
}
