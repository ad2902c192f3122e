package com.fenlaza.pmobile3.utils

import timber.log.Timber
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeTimeCalendar
import kotlin.math.roundToInt

/*
 * The calls that pass the receiver of an extension of TimeUtils.kt as the first argument.
 */

fun convertToDate(receiver: String, fromFormat: String, toFormat: String): String = receiver.convertToDate(fromFormat, toFormat)

fun distanceToNowLong(receiver: String, context: Context): String = receiver.distanceToNowLong(context)

fun formatDateBondDetail(receiver: Date): String = receiver.formatDateBondDetail()

fun formatDialogDate(receiver: Date) = receiver.formatDialogDate()

fun formatSimpleDate(receiver: Date): String = receiver.formatSimpleDate()

fun formatTransactionMonth(receiver: Long, locale: Locale = Locale.getDefault()): String = receiver.formatTransactionMonth(locale)

fun formatTransactionMonthApi(receiver: Long): String = receiver.formatTransactionMonthApi()

fun parseBondDate(receiver: String): Date? = receiver.parseBondDate()

fun parseSimpleDate(receiver: String) = receiver.parseSimpleDate()

/*
 * The calls that use the first parameter of a function of TimeUtils.kt as the receiver.
 */

fun String.formatDate(inputFormat: String, outputFormat: String): String = formatDate(this, inputFormat, outputFormat)
