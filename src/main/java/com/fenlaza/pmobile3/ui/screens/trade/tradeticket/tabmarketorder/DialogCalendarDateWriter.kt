package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Writes a formatted date string into the clicked view, which must be a TextView.
 */
internal class DialogCalendarDateWriter(
    private val view: View?,
) : (Long?) -> Unit {
    override fun invoke(date: Long?) {
        // Formats in English, like "05 Mar 2024", whatever the device locale. A null date makes
        // format throw.
        val stringDate = SimpleDateFormat(
            "dd MMM yyyy",
            Locale.ENGLISH
        ).format(date)
        (view as TextView).text = stringDate
    }
}
