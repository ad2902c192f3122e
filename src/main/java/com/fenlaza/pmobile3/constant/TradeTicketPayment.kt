/*
 * Order kinds with short codes and English names; getOrderType converts a code into a localised
 * label.
 */
package com.fenlaza.pmobile3.constant

import android.content.Context
import com.fenlaza.pmobile3.R

enum class TradeTicketPayment(val value: String, val orderName: String) {
    STOP_LIMIT_ORDER("SLO", "Stop Limit"),
    LIMIT_ORDER("LO", "Limit"),
    LIMIT_IF_TOUCHED("LIT", "Limit-if-Touched");

    companion object {
        fun getOrderType(context: Context?, value: String) : String {
            return context?.let {
                // Any code other than SLO or LO, including unknown ones, gets the limit-if-touched
                // label. A null context gives an empty string.
                when(value) {
                    STOP_LIMIT_ORDER.value -> context.getString(R.string.stopLimitLabel)
                    LIMIT_ORDER.value -> context.getString(R.string.limitLabel)
                    else -> context.getString(R.string.limitIfTouchLabel)
                }
            } ?: ""
        }
    }
}
