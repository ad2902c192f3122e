package com.fenlaza.pmobile3.utils.wheelpicker.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates of the trade ticket's validity: the picker shows "dd MMM yyyy", the server takes
 * "yyyy-MM-dd".
 */
object DateUtils {
    private const val PICKER_FORMAT = "dd MMM yyyy"
    private const val SERVER_FORMAT = "yyyy-MM-dd"

    /** Re-writes [date] from [fromFormat] to [toFormat]; throws when it does not parse. */
    fun changeDateFormat(date: String, fromFormat: String, toFormat: String): String {
        val parsed = SimpleDateFormat(fromFormat, Locale.ENGLISH).parse(date)
            ?: throw IllegalArgumentException(date)
        return SimpleDateFormat(toFormat, Locale.ENGLISH).format(parsed)
    }

    /** The last day of the current month, as the server takes it: a good-till-cancelled order's date. */
    fun getDateOfMonth(): String? {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).format(calendar.time)
    }

    /** The picked GTD date ("dd MMM yyyy") as the server takes it; null when it does not parse. */
    fun getGTDDate(datePickerText: String): String? = try {
        changeDateFormat(datePickerText, PICKER_FORMAT, SERVER_FORMAT)
    } catch (e: Exception) {
        null
    }

    /** A GTD date from the server shown as the picker shows it; the text as it is when it does not parse. */
    fun getGTDDateFormat(gtd: String?): String = try {
        changeDateFormat(gtd.orEmpty(), SERVER_FORMAT, PICKER_FORMAT)
    } catch (e: Exception) {
        gtd.orEmpty()
    }
}
