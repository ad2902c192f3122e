/*
 * Ticket actions, each with a numeric type and an action text; getActionValue turns a localised
 * label into that type as a string.
 */
package com.fenlaza.pmobile3.constant

import android.content.Context
import com.fenlaza.pmobile3.R

enum class TradeTicketAction(val type: Int, val action: String) {
    ACTION_BUY(1, "BUY"),
    ACTION_SELL(2, "SELL"),
    ACTION_SELL_FX(0, ""),
    ACTION_SHORT_SELL(5, "SHORT SELL");

    companion object {
        fun getActionValue(context: Context?, action: String): String {
            context?.let {
                // An empty action gives "0", and any text that matches neither the buy label nor
                // the sell label gives "5".
                return when (action) {
                    context.getString(R.string.buyLabel) -> ACTION_BUY.type.toString()
                    context.getString(R.string.sellLabel) -> ACTION_SELL.type.toString()
                    "" -> ACTION_SELL_FX.type.toString()
                    else -> ACTION_SHORT_SELL.type.toString()
                }
            }
            // Reached only when the context is null.
            return ""
        }
    }
}
