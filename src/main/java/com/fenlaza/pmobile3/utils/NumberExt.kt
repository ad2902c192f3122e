package com.fenlaza.pmobile3.utils

import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.extensions.decimalRuleOf
import com.fenlaza.pmobile3.extensions.formatDecimalByRule
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private fun decimalFormat(pattern: String, locale: Locale = Locale.US) =
    DecimalFormat(pattern, DecimalFormatSymbols(locale)).apply { roundingMode = RoundingMode.HALF_UP }

/** A number by a DecimalFormat pattern such as "#,##0.00"; no number gives "". */
fun Number?.formatByPattern(pattern: String): String = if (this == null) "" else decimalFormat(pattern).format(this)

/** Text that is no number is returned as it is. */
fun String.formatByPattern(pattern: String): String =
    replace(",", "").toBigDecimalOrNull()?.formatByPattern(pattern) ?: this

@JvmName("formatByPatternOf")
fun formatByPattern(value: Number?, pattern: String): String = value?.formatByPattern(pattern).orEmpty()

@JvmName("formatByPatternOf")
fun formatByPattern(value: String?, pattern: String): String = value?.formatByPattern(pattern).orEmpty()

/** By a DecimalFormat pattern ("#,##0.00" by default); null stays null. */
fun String?.formatDecimal(pattern: String = "#,##0.00"): String? = this?.formatByPattern(pattern)

fun Number.format(pattern: String, locale: Locale = Locale.getDefault()): String =
    decimalFormat(pattern, locale).format(this)

/** A price by the display rule of its product and market. */
fun String.formatDecimalByProduct(product: String?, market: String?): String? =
    formatDecimalByRule(decimalRuleOf(ProductDecimal.mappingProduct(product), null, market, FieldDecimal.PRICE))

fun String.formatDecimalByChangePercent(): String? =
    formatDecimalByRule(decimalRuleOf(null, null, null, FieldDecimal.CHANGE_PERCENT))

/** Exactly two decimals, no thousands separators: 1.5 -> "1.50". */
fun Number.decimalForceTwoDigits(locale: Locale = Locale.US): String = decimalFormat("0.00", locale).format(this)

@JvmName("decimalForceTwoDigitsOf")
fun decimalForceTwoDigits(value: Number?): String = (value ?: 0).decimalForceTwoDigits()

/** Exactly two decimals with thousands separators: 1234.5 -> "1,234.50". */
fun Number.decimalForceTwoDigitsTotal(): String = decimalFormat("#,##0.00").format(this)

@JvmName("decimalForceTwoDigitsTotalOf")
fun decimalForceTwoDigitsTotal(value: Number?): String = (value ?: 0).decimalForceTwoDigitsTotal()

/** Up to two decimals: 1.5 -> "1.5", 2.0 -> "2". */
fun Number.decimalTwoDigits(): String = decimalFormat("#,##0.##").format(this)

@JvmName("decimalTwoDigitsOf")
fun decimalTwoDigits(value: Number?): String = (value ?: 0).decimalTwoDigits()

fun Number.decimalOneDigits(): String = decimalFormat("#,##0.#").format(this)

fun Number.showWithTwoDecimal(locale: Locale = Locale.getDefault()): String = decimalFormat("#,##0.00", locale).format(this)

/** Thousands separators are dropped; text that is no number gives 0. */
fun String.handleToDouble(): Double = replace(",", "").trim().toDoubleOrNull() ?: 0.0

/** Counts in short form: 999 -> "999", 1500 -> "1.5K", 2000000 -> "2M". */
fun formatNumber(number: Long?): String {
    val value = number ?: 0L
    return when {
        value >= 999_950_000L -> "${(value / 1e9).decimalOneDigits()}B"
        value >= 999_950L -> "${(value / 1e6).decimalOneDigits()}M"
        value >= 1_000L -> "${(value / 1e3).decimalOneDigits()}K"
        else -> value.toString()
    }
}

/** "+1.23%" for a positive change, "-1.23%" for a negative; "-" stays "-". */
fun formatPlusValuePercent(value: String): String {
    val number = value.replace(",", "").replace("%", "").toBigDecimalOrNull() ?: return value
    val text = value.removeSuffix("%")
    return (if (number.signum() > 0 && !text.startsWith("+")) "+$text" else text) + "%"
}

/** The decimals an alert price takes: those of the counter's price rule on the alert screen. */
fun numberDecimalAlertPrice(counterInfo: CounterInformationModel): Int =
    decimalRuleOf(ProductDecimal.mappingProduct(counterInfo.product), ModuleDecimal.SET_PRICE_ALERT, counterInfo.market, FieldDecimal.PRICE)
        .max?.toIntOrNull() ?: DEFAULT_ALERT_DECIMAL

private const val DEFAULT_ALERT_DECIMAL = 4

/** The SHA-1 digest of the text as lower-case hex. */
fun String.convertToSha1(): String =
    MessageDigest.getInstance("SHA-1").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

@JvmName("convertToSha1Of")
fun convertToSha1(value: String): String = value.convertToSha1()

fun String?.decodeBase64(): ByteArray? = this?.let {
    try {
        android.util.Base64.decode(it, android.util.Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        null
    }
}
