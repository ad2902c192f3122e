/*
 * Callback that resets the TabTradeOrders data and reloads it for the current date.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

class TabTradeOrdersShowTradeOrderDetailCFDReset(private val orders: TabTradeOrders) : () -> Unit {
    override fun invoke() {
        orders.resetDataAndLoadDataCurrentDate()
    }
}
