/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

object LoadDataCallback3 : (() -> Unit) {
    override fun invoke() {

    }
}
