/*
 * A callback that does nothing and returns Unit when invoked.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

internal object EmptyLoadCallback : () -> Unit {
    override fun invoke() = Unit
}
