/*
 * Saves each currency label to the screen's currentCurrency first, then shows only its first three
 * characters once the binding exists.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

internal class CurrencyLabelListener(
    private val screen: TradeScreen,
) : Function1<String, Unit> {
    override fun invoke(valueLabel: String) {
        screen.currentCurrency = valueLabel
        screen.mTradeScreenBinding?.layoutCashPlus?.tvLabelCurrency?.text =
            valueLabel.substring(0, 3)
    }
}
