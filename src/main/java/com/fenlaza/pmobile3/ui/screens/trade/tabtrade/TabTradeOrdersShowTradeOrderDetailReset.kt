package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

/**
 * Resets state and loads data for the current date after an order detail action.
 */
class TabTradeOrdersShowTradeOrderDetailReset(private val orders: TabTradeOrders) : () -> Unit {
    override fun invoke() {
        orders.resetDataAndLoadDataCurrentDate()
    }
}
