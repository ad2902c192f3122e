package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

/**
 * Keeps the latest text pushed from one trade ticket input.
 */
internal class InputValueState {
    var value: String? = null
        private set

    fun onNext(value: String) {
        this.value = value
    }
}
