/*
 * Holds one option quote as a data class whose every field has a default, so a parsed response can
 * fill any subset of fields. Two helpers derive display text: getType maps optionType to a
 * localized Put or Call label, and getExpiryDateFormat reformats the date part of expiredDate.
 */
package com.fenlaza.pmobile3.model.usso.response

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.utils.convertToDateStr

data class PriceCounterInfoModel(
    val dateTime: String = "",
    val msg: String = "",
    val code: Double = 0.0,
    val cummVol: Double? = null,
    val lastDone: Double? = null,
    val openInterest: Double = 0.0,
    val companyName: String = "",
    val expiredDate: String = "",
    val delta: Double = 0.0,
    val openPrice: Double = 0.0,
    val optionType: String = "",
    val contractSize: Int = 0,
    val askSize: Double? = null,
    val dayHigh: Double? = 0.0,
    val askPrice: Double? = null,
    val feedCode: String = "",
    val perChange: Double? = null,
    val bidSize: Double? = null,
    val change: Double? = null,
    val dayLow: Double? = null,
    val iv: Double = 0.0,
    val bidPrice: Double? = null,
    val mainFeedCode: String = "",
    val closingPrice: Double? = null,
    val contractCode: String = "",
    val gamma: Double = 0.0,
    val strikePrice: Double = 0.0,
    val pmpTopic: String = ""
) {

    /**
     * Get Type as Call or Put
     */
    fun getType(context: Context): String {
        // Only lowercase "p" selects Put; any other value, uppercase "P" included, falls through
        // to the Call label.
        return if (this.optionType == "p") {
            context.getString(R.string.putLabel)
        } else {
            context.getString(R.string.callLabel)
        }
    }

    /**
     * Get Expiry Date in format "dd/MM/yyyy"
     */
    fun getExpiryDateFormat(): String {
        // Keeps the text before the first space, so any time part is dropped, then re-renders that
        // yyyy-MM-dd text as dd/MM/yyyy.
        return this.expiredDate.split(" ")[0].convertToDateStr("yyyy-MM-dd", "dd/MM/yyyy")
    }
}
