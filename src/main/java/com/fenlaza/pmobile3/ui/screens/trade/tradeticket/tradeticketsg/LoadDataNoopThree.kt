/*
 * A singleton no-argument callback that does nothing when invoked.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg

internal object LoadDataNoopThree : () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
