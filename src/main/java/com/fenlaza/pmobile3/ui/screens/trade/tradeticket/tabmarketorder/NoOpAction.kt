/*
 * Action that does nothing, for places where a callback is required.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

/**
 * No-op action.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
