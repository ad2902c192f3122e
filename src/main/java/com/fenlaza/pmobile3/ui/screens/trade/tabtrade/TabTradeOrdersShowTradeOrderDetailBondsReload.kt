/*
 * Callback whose only effect is to make the TabTradeOrders screen run loadData again.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

class TabTradeOrdersShowTradeOrderDetailBondsReload(private val orders: TabTradeOrders) :
    () -> Unit {
    override fun invoke() {
        orders.loadData()
    }
}
