/*
 * Holds a past-order result in non-null form and reshapes its orders into OrderItemModel entries,
 * so past orders can be shown or reused as a new-order list.
 */
package com.fenlaza.pmobile3.model.usso.response

data class PastOrderModel(
        var passwordRequire: Boolean = false,
        var newOrderPMPTopic: String = "",
        var twoFARequire: Boolean = false,
        var orders: List<PastOrdersItemModel> = ArrayList(),
) {
    fun convertToNewOrderModel() : List<OrderItemModel> {
        return orders.map {
            // Two fields change name here: contractCode goes into counterID and statusColor into
            // status. An empty orders list gives an empty result.
            OrderItemModel(orderType = it.orderType, symbol = it.symbol,
                executedQty = it.executedQty,
                action = it.action,
                orderNo = it.orderNo,
                submittedPrice = it.submittedPrice,
                market = it.market,
                counterID = it.contractCode,
                exchange = it.exchange,
                status = it.statusColor,
                orderStatusDesc = it.orderStatusDesc,
                submittedQty = it.submittedQty,
                openClose = it.openClose,
                openCloseDesc = it.openCloseDesc
            )
        }
    }
}
