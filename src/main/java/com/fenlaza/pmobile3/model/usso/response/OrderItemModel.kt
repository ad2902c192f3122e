/*
 * Holds one order record whose fields all default to an empty string or false, so it can be built
 * with no arguments. Read-only getters turn the raw action, statusColor and openClose strings into
 * colour resource IDs and display labels, using the companion constants. They are recomputed on
 * every read, so changing a field changes their next result.
 */
package com.fenlaza.pmobile3.model.usso.response

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.upperCase

/**
 * As a data class, equals, hashCode, copy and toString use only these constructor fields, not the
 * derived getters below.
 */
data class OrderItemModel(
    var orderType: String = "",
    var symbol: String = "",
    var executedQty: String = "",
    var executedPrice: String = "",
    var executedTime: String = "",
    var infoAvailable: Boolean = false,
    var latestUpdatedTime: String = "",
    var triggeredType: String = "",
    var counterID: String = "",
    var frequency: String = "",
    var trailingStop: String = "",
    var investedAmmount: String = "",
    var acceptedTime: String = "",
    var cOrderNo: String = "",
    var action: String = "",
    var productIcon: String = "",
    var stopLimitPrice: String = "",
    var updatedTime: String = "",
    var nav: String = "",
    var orderNo: String = "",
    var submittedTime: String = "",
    var orderDetailsURI: String = "",
    var submittedPrice: String = "",
    var market: String = "",
    var contractCode: String = "",
    var stopPrice: String = "",
    var name: String = "",
    var exchange: String = "",
    var paymentCurrency: String = "",
    var status: String = "",
    var statusColor: String = "",
    var orderStatusDesc: String = "",
    var submittedQty: String = "",
    var units: String = "",
    var amendURI: String = "",
    var openClose: String = "",
    var openCloseDesc: String = "",
    var settlCurrency: String = "",
    var netSalesCharge: String = "",
    var tradeable: Boolean = false,
    var dividendOption: String = "",
    var ocoPrice: String = "",
    var remainingQty: String = "",
    var product: String = "",
    var orderPMPTopic: String = "",
    var referenceNo: String = "",
    var lotSize: String = "",
    var delayIndicator: String = "",
    var fundsource: String = "",
    var withdrawURI: String = "",
    var cancelURI: String = "",
    var receivedTime: String = "",
    var currencyCode: String = "",
    var withdrawRequestTime: String = "",
    var orderSource: String = "",
    var orderTypeDesc: String = "",
    var orderStatus: String = ""
) {

    // get color Action Text
    val colorActionText: Int get() = if (action.equals(TYPE_ACTION_BUY, true)) {
        // The match ignores case, so "buy" or "Buy" also gives the positive colour.
        R.color.colorPositive
    } else {
        // Every other action, including the empty default or "SELL", falls here.
        R.color.colorNegative
    }
    // get action
    val actionString: String get() = action.upperCase()

    // get colour resource for statusColor
    val statusColor_2: Int get() = when {
        // Also case-insensitive: "red" maps to the negative colour.
        statusColor.equals(TYPE_COLOR_STATUS_RED, true) -> R.color.colorNegative
        // The branches are checked in order, and the empty default reaches the regular colour.
        statusColor.equals(TYPE_COLOR_STATUS_GREEN, true) -> R.color.colorPositive
        else -> R.color.colorRegular
    }

    // check is today
    fun String.isToday(context: Context): Boolean = this == context.getString(R.string.todayOrder)


    // get open close value
    val openCloseValue: String get() = when (openClose) {
        // Unlike the colour checks, this match is exact and case-sensitive, so "o" yields "".
        OPEN -> "OPEN"
        CLOSE -> "CLOSE"
        else -> ""
    }
    // These constants are the only values the getters above treat specially.
    companion object {
        // action type and status colour types
        const val TYPE_ACTION_BUY = "BUY"
        const val TYPE_COLOR_STATUS_RED = "RED"
        const val TYPE_COLOR_STATUS_GREEN = "GREEN"
        // open close type
        const val OPEN = "O"
        /**
         * Any other openClose value, including the empty default, makes openCloseValue return an
         * empty string.
         */
        const val CLOSE = "C"


    }


}
