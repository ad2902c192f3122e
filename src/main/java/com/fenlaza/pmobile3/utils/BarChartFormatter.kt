/*
 * Turns chart values into short whole-number labels with a magnitude suffix, dividing the value by
 * the largest power of a thousand that fits.
 */
package com.fenlaza.pmobile3.utils

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

class BarChartFormatter : ValueFormatter {

    private val decimalFormat: DecimalFormat

    constructor() {
        this.decimalFormat = DecimalFormat("###,###,##0")
    }

    override fun getFormattedValue(value: Float): String {
        var suffix = ""
        var newValue = value
        if (newValue < 1000) {
            // No format
        } else if (newValue < 1000000) {
            newValue /= 1000
            suffix = "K"
        } else if (newValue < 1000000000) {
            newValue /= 1000000
            suffix = "M"
        } else if (newValue < 1000000000000) {
            newValue /= 1000000000
            suffix = "B"
        } else {
            newValue /= 1000000000000
            suffix = "T"
        }
        // Zero and negative values print as "0"; 2,600,000 becomes 2.6, rounds to "3" under the
        // integer pattern, and prints as "3M".
        return if (value > 0) decimalFormat.format(newValue) + suffix else "0"
    }
}
