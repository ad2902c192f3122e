/*
 * Returns lastDoneAPI as given, or an empty string when it is null.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg

internal class MappingLimitPriceProvider(
    private val lastDoneAPI: String?
) : () -> String {

    override fun invoke(): String {
        return lastDoneAPI ?: ""
    }
}
