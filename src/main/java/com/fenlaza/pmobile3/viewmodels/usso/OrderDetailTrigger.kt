/*
 * Keeps an order's ID, exchange, today flag and source so that each invocation asks the view model
 * for that order's details again.
 */
package com.fenlaza.pmobile3.viewmodels.usso

class OrderDetailTrigger(
    private val model: TradingViewModel,
    private val orderID: String,
    private val exchange: String,
    private val isToday: Boolean,
    private val orderSource: String
    ) : Function0<Unit> {
    override fun invoke() {
        model.getOrderDetail(orderID, exchange, isToday, orderSource)
    }
}
