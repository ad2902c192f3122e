/*
 * CFD order types, each with a numeric string code from "1" to "7" and a string resource for its
 * label.
 */
package com.fenlaza.pmobile3.constant

import android.content.Context
import androidx.annotation.StringRes
import com.fenlaza.pmobile3.R

enum class OrderTypeTradeTicketCFD(val type: String, @StringRes private val stringRes: Int) {
    MARKET_ORDER("1", R.string.marketLabel),
    LIMIT_ORDER("2", R.string.limitLabel),
    STOP_LIMIT_ORDER("3", R.string.stopLimitLabel),
    TRAILING_STOP_ORDER("4", R.string.trailingStopLabel),
    IF_DONE_ORDER("5", R.string.ifDoneLabel),
    OCO_ORDER("6", R.string.ocoLabel),
    CONTINGENCY_ORDER("7", R.string.contingencyLabel);

    /**
     * Looks the resource up through the context; a null context gives an empty string, so
     * MARKET_ORDER.orderName(null) returns "" and never throws.
     */
    fun orderName(context: Context?) = context?.getString(stringRes) ?: ""
}
