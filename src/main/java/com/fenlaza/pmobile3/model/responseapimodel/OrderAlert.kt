/*
 * Carries one order alert with every field optional and turns its raw strings into display values.
 * The colour getters map the action, status colour and highlight flag to Android colour resources,
 * with a fallback colour. The time getters return an empty string for a missing execTime and
 * otherwise parse it again with English-locale patterns.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AlertAction
import com.fenlaza.pmobile3.constant.ColorStausType
import java.text.SimpleDateFormat
import java.util.Locale

data class OrderAlert(
    val action: String? = null,
    val counterID: String? = null,
    val orderSource: String? = null,
    val counterName: String? = null,
    val execTime: String? = null,
    val highlight: Boolean? = null,
    val orderNo: String? = null,
    val orderStatus: String? = null,
    val orderType: String? = null,
    val price: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val quantity: String? = null,
    val refNo: String? = null,
    val market: String? = null,
    val orderDetailsURI: String? = null,
    val orderStatusColor: String? = null
) {
    /**
     * Any action other than BUY, including null, gets the negative colour.
     */
    fun getColorAction(): Int {
        return if (action == AlertAction.BUY.action) R.color.colorPositive else R.color.colorTextNegative
    }

    /**
     * Matching ignores case. A null or unknown colour gives colorRegular, the same as BLACK and
     * WHITE.
     */
    fun getColorOrder(): Int {
        return when {
            ColorStausType.BLACK.color.equals(orderStatusColor, true) -> R.color.colorRegular
            ColorStausType.RED.color.equals(orderStatusColor, true) -> R.color.colorTextNegative
            ColorStausType.WHITE.color.equals(orderStatusColor, true) -> R.color.colorRegular
            ColorStausType.GRAY.color.equals(orderStatusColor, true) -> R.color.colorSubText
            ColorStausType.GREEN.color.equals(orderStatusColor, true) -> R.color.colorPositive
            else -> R.color.colorRegular
        }
    }

    /**
     * A null highlight is treated like false.
     */
    fun getColorHighlight(): Int {
        return if (highlight == true) R.color.black22283C else R.color.black0F1527
    }

    /**
     * This empty check lets the private parser assume it has text to parse.
     */
    fun getTimeDate(): String {
        return if (execTime.isNullOrEmpty()) {
            ""
        } else getDateFromExecTime()
    }

    /**
     * Parses the full stamp (day, short month name, year, 12-hour time and AM/PM marker) and keeps
     * only the day, month and year. Parsing throws if the text does not fit the pattern.
     */
    private fun getDateFromExecTime(): String {
        execTime?.let {
            val inputDate = "dd MMM yyyy hh:mm aa"
            val outputDate = "dd MMM yyyy"
            val dateInput = SimpleDateFormat(inputDate, Locale.ENGLISH)
            val date = dateInput.parse(it)
            return SimpleDateFormat(outputDate, Locale.ENGLISH).format(date!!)
        }
        return ""
    }

    fun getTimeHour(): String {
        return if (execTime.isNullOrEmpty()) {
            ""
        } else getTimeHourFromExecTime()
    }

    /**
     * Uses the same parse as the date getter but keeps only the 12-hour time and AM/PM marker.
     */
    private fun getTimeHourFromExecTime(): String {
        execTime?.let {
            val inputDate = "dd MMM yyyy hh:mm aa"
            val outputDate = "hh:mm aa"
            val dateInput = SimpleDateFormat(inputDate, Locale.ENGLISH)
            val date = dateInput.parse(it)
            return SimpleDateFormat(outputDate, Locale.ENGLISH).format(date!!)
        }
        return ""
    }
}
