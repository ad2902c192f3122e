package com.fenlaza.pmobile3.model.usso.response

data class PastOrderModel(
        var passwordRequire: Boolean = false,
        var newOrderPMPTopic: String = "",
        var twoFARequire: Boolean = false,
        var orders: List<PastOrdersItemModel> = ArrayList(),
) {
    /**
     * Maps each past order one-to-one and keeps the list order. Some fields change name: symbol
     * becomes instrument, statusColor becomes status, and orderStatusDesc becomes statusCd. An
     * empty orders list gives an empty result.
     */
    fun convertToNewOrderModel() : List<OrderItemModel> {
        return orders.map {
            OrderItemModel(orderType = it.orderType, instrument = it.symbol,
                matedQty = it.executedQty,
                side = it.action,
                orderID = it.orderNo,
                price = it.submittedPrice,
                marketId = it.market,
                counterID = it.contractCode,
                marketName = it.exchange,
                status = it.statusColor,
                statusCd = it.orderStatusDesc,
                quantity = it.submittedQty,
                openClose = it.openClose,
                openCloseText = it.openCloseDesc
            )
        }
    }
}
