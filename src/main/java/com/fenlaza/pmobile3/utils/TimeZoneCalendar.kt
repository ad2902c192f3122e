/*
 * Reads a GregorianCalendar's time as seen in its own zone: the calendar becomes a ZonedDateTime,
 * which is either formatted directly or rebuilt as a default-zone Date that keeps the same
 * wall-clock reading.
 */
package com.fenlaza.pmobile3.utils

import com.fenlaza.pmobile3.constant.TIMEZONE_US
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class TimeZoneCalendar : GregorianCalendar {
    constructor()
    constructor(zone: TimeZone?) : super(zone)
    constructor(aLocale: Locale?) : super(aLocale)
    constructor(zone: TimeZone?, aLocale: Locale?) : super(zone, aLocale)

    constructor(year: Int, month: Int, dayOfMonth: Int) : super(year, month, dayOfMonth)
    constructor(year: Int, month: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int) : super(
        year, month, dayOfMonth, hourOfDay, minute
    )

    constructor(
        year: Int, month: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int, second: Int
    ) : super(year, month, dayOfMonth, hourOfDay, minute, second)

    companion object {
        fun newYork(): TimeZoneCalendar {
            // TIMEZONE_US follows daylight saving, paired with US locale for formatting.
            return TimeZoneCalendar(TimeZone.getTimeZone(TIMEZONE_US), Locale.US)
        }
    }

    // Wall-clock time of this calendar's zone, read back as a Date in the default zone
    fun timeZoneDate(): Date {
        return toZonedDateTime().toNormalDate()
    }

    /**
     * Differs from getTimeInMillis() by the gap between this zone's offset and the default zone's
     * offset.
     */
    fun timeZoneMills(): Long {
        return timeZoneDate().time
    }

    fun formatTimeZoneDateStr(format: String, locale: Locale = Locale.getDefault()): String {
        return try {
            val formatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(format, locale)
            // A bad pattern is caught below and gives an empty string.
            toZonedDateTime().format(formatter)
        } catch (e: Exception) {
            ""
        }
    }
}

/**
 * Rebuilds the fields in the default zone, so 09:30 in the source zone becomes a Date reading
 * 09:30 locally; the month drops by one because Calendar months start at 0, and nanoseconds are
 * not carried over.
 */
fun ZonedDateTime.toNormalDate(): Date {
    return GregorianCalendar(
        this.year,
        this.monthValue - 1,
        this.dayOfMonth,
        this.hour,
        this.minute,
        this.second
    ).time
}

fun TimeZoneCalendar.formatDateDailySpace(): String = formatTimeZoneDateStr("dd MMM yyyy")
