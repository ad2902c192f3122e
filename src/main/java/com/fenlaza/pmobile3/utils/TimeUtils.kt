/*
 * Parses, formats and compares dates, and turns a timestamp string into a localized "time ago"
 * label. TimeUtils holds fixed-pattern conversions, and the top-level functions route through
 * String.parseDate and Date.formatDateStr, which set the time zone and give null or an empty
 * string on failure. Each call builds its own SimpleDateFormat, so no formatter is shared between
 * threads. The distanceToNow functions try several string layouts in turn, take the gap to now in
 * milliseconds, pick a unit by comparing it with the millisecond constants, and read the labels
 * from resources. Many functions depend on the device clock, default locale and default time zone.
 */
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

object TimeUtils {
    /**
     * Named patterns for format(Date?, Template). They are formatted in the default locale, so
     * month names follow the device language.
     */
    enum class Template(private val template: String) {
        STRING_DAY_MONTH_YEAR("d MMMM yyyy"), STRING_DAY_MONTH("d MMMM"), TIME("hh:mm a");

        fun get(): String = template
    }

    /**
     * Convert Time from string to Calendar
     */
    fun convertStringToCalendar(string: String): Calendar {
        // If the string does not match "yyyyMMdd HH:mm:ss", the error is printed and the Calendar
        // keeps the current time.
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault())
        try {
            calendar.time = sdf.parse(string)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return calendar
    }

    fun convertLongToStringDate(dateLong: Long): String {
        // The MEDIUM style and its order of fields come from the device's default locale and time
        // zone.
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(dateLong))

    }

    fun convertLongToDateYYMMDD(dateLong: Long): String {
        var date = Date(dateLong)
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)
    }

    @Throws(ParseException::class)
    fun convertStringYYYYMMDDtoDate(stringDate: String): String {
        // No locale is given, so the month abbreviation in the output follows the default locale.
        // Text that does not match throws ParseException to the caller.
        val input = SimpleDateFormat("yyyyMMdd")
        val output = SimpleDateFormat("dd MMM yyyy")
        var oneWayTripDate = input.parse(stringDate)                 // parse input
        return output.format(oneWayTripDate)   // format output
    }

    fun getSimpleDateTimeFormat(date: String): Date {
        val input = SimpleDateFormat("yyyyMMdd")
        // Text that does not match "yyyyMMdd" throws ParseException to the caller.
        return input.parse(date)
    }

    @Throws(ParseException::class)
    fun converStringToPattern(
        date: String,
        pattern: String,
        locale: Locale = Locale.getDefault()
    ): String {
        // The input is read with the given locale but formatted without one, so the output uses
        // the default locale.
        val format = SimpleDateFormat("dd-MMM-yyyy hh:mmaa", locale).parse(date)
        return SimpleDateFormat(pattern).format(format)
    }

    fun convertYYYYMMTODateMMMYYYY(date: String): String {
        val input = SimpleDateFormat("yyyyMM")
        val output = SimpleDateFormat("MMM yyyy")

        val d = input.parse(date)                 // parse input
        return output.format(d).toString()   // format output
    }

    fun convertDateStringToYYYYMMEnglish(dateString: String?): String {
        val outputFormat = SimpleDateFormat("yyyyMM", Locale.ENGLISH)
        // A null or the text "null" in any case gives the current month. Any other input must
        // match "MMM yyyy" in English, or parse throws.
        if (dateString == null || "null".equals(dateString, true))
            return outputFormat.format(Calendar.getInstance().time)

        val input = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
        return outputFormat.format(input.parse(dateString)) // format output
    }

    fun convertYYYYMMTODateMMMYYYYLocaleEnglish(date: String): String {
        // A ParseException is swallowed here, so bad input returns the empty string.
        try {
            val input = SimpleDateFormat("yyyyMM", Locale.ENGLISH)
            val output = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)

            val d = input.parse(date)             // parse input
            return output.format(d)   // format output

        } catch (e: ParseException) {
        }
        return ""
    }

    fun convertDateToString(
        formatString: String,
        dateString: String
    ): String {
        try {
            // The input must match "dd MMM yyyy" in English. Any exception while parsing or
            // formatting is printed, and the empty string is returned.
            val date = convertStringDDMMMYYToDate(dateString)
            return SimpleDateFormat(formatString, Locale.ENGLISH)
                .format(date) // format output
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun convertStringDDMMMYYToDate(dateString: String): Date? {
        try {
            val input = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            return input.parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * ParseException and NullPointerException are printed and give the empty string. Other
     * exceptions, such as from an invalid pattern, reach the caller.
     */
    fun convertDate(dateZ: String, patternOld: String, patternNew: String): String {
        val formatter = SimpleDateFormat(patternOld, Locale.ENGLISH)
        try {
            val myDate = formatter.parse(dateZ)
            val formatter2 = SimpleDateFormat(patternNew, Locale.ENGLISH)
            return formatter2.format(myDate!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return ""
    }

    fun format(date: Date?, template: Template): String {
        return format(date, template.get())
    }

    /**
     * A null date gives the empty string, without formatting.
     */
    fun format(date: Date?, format: String): String {
        return if (date == null) {
            ""
        } else {
            SimpleDateFormat(format, Locale.getDefault()).format(date)
        }
    }

    fun isSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance().apply { time = date1 }
        val cal2 = Calendar.getInstance().apply { time = date2 }

        return isSameDay(cal1, cal2)
    }

    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        // ERA, YEAR and DAY_OF_YEAR are read in each Calendar's own zone, which is the default
        // zone for Calendars from getInstance. A Date near midnight can therefore fall on another
        // day in a different zone.
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    fun isSameYear(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance().apply { time = date1 }
        val cal2 = Calendar.getInstance().apply { time = date2 }
        return isSameYear(cal1, cal2)
    }

    fun isSameYear(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    fun isToday(calendar: Calendar): Boolean {
        val now = Calendar.getInstance()
        return isSameDay(calendar, now)
    }

    fun isToday(date: Date): Boolean {
        val now = Calendar.getInstance().time
        return isSameDay(date, now)
    }

    fun isYesterday(date: Date): Boolean {
        // Moving now back one day and comparing by day makes any moment from yesterday match.
        val now = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        return isSameDay(date, now)
    }

    fun isCurrentYear(date: Date): Boolean {
        val now = Calendar.getInstance().time
        return isSameYear(date, now)
    }

    fun isCurrentYear(calendar: Calendar): Boolean {
        val now = Calendar.getInstance()
        return isSameYear(calendar, now)
    }

    fun getLastUpdateTimeLocal(): String {
        // The wall-clock fields read in Singapore are copied into a default-zone Calendar. The
        // formatted text therefore shows Singapore local time on any device, and the milliseconds
        // stay those of the current time.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"))
        val currentLocalTime =
            Calendar.getInstance().apply {
                set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND),
                )
            }.time
        return try {
            SimpleDateFormat("dd MMMM yyyy hh:mm aa", Locale.ENGLISH).format(currentLocalTime) // format output

        } catch (ignore: Exception) {
            "00:00"
        }
    }

    fun convertDateStringTo(
        dateString: String?,
        pattern: String
    ): String {
        // This works like convertDateStringToYYYYMMEnglish but takes any output pattern. A null or
        // "null" gives the current time, and other text must match "MMM yyyy" or parse throws.
        val outputFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        if (dateString == null || "null".equals(dateString, true))
            return outputFormat.format(Calendar.getInstance().time)

        val input = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
        return outputFormat.format(input.parse(dateString)) // format output
    }

    fun convertTimeToStringDateISO8601(milliseconds: Long): String {
        return try {
            val date = Date(milliseconds)
            // The 'Z' is literal text, so the time zone is set to UTC for it to be true. Failures
            // are logged and give the empty string.
            val simpleDateOutput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            simpleDateOutput.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateOutput.format(date)
        } catch (ex: Exception) {
            Timber.e(ex)
            ""
        }
    }
}

// milliseconds
const val MINUTE_TO_MS = 60000L
/**
 * 3,600,000 ms in an hour and 86,400,000 ms in a day.
 */
const val HOUR_TO_MS = MINUTE_TO_MS * 60
const val DAY_TO_MS = HOUR_TO_MS * 24
private const val WEEK_TO_MS = DAY_TO_MS * 7
/**
 * A month counts as exactly 30 days and a year as 360 days, so YEAR_TO_MS is exactly 12 *
 * MONTH_TO_MS and the labels in distanceToNowLong step evenly.
 */
const val MONTH_TO_MS = DAY_TO_MS * 30
const val YEAR_TO_MS = DAY_TO_MS * 360
const val ISO_LOCAL_DATE = "yyyy-MM-dd"
const val ISO_FORMAT_V1 = "yyyy-MM-dd HH:mm:ss.SSS"

const val DATE_US = "dd MMM yyyy"
const val MONTH_DATE_YEAR = "MMM dd yyyy"
const val MONTH_DATE_YEAR_TIME = "MMM dd yyyy hh:mm a"
const val DATE_TIME_FULL_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS"

const val CODE_MONDAY = "Mon"
const val CODE_TUESDAY = "Tue"
const val CODE_WEDNESDAY = "Wen"
const val CODE_THURSDAY = "Thu"
const val CODE_FRIDAY = "Fri"
const val CODE_SATURDAY = "Sat"
const val CODE_SUNDAY = "Sun"

/**
 * The default locale passes through getLocale, so only Japanese and the two Chinese locales keep
 * their own names, and everything else formats in English. An invalid pattern is logged and gives
 * the empty string.
 */
fun Date.formatDateStr(
    format: String,
    locale: Locale = getLocale(),
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    return try {
        val localeDateFormat = SimpleDateFormat(format, locale)
        localeDateFormat.timeZone = timeZone
        localeDateFormat.format(this)
    } catch (ex: Exception) {
        Timber.e(ex)
        ""
    }
}

/**
 * The receiver is read as epoch seconds and multiplied by 1000, so 1 becomes Date(1000). A null
 * receiver or any failure gives the empty string.
 */
fun Long?.convertEpochTimeToTimestamp(
    format: String,
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    if (this == null) return ""
    try {
        val date = Date(this * 1000)
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        dateFormat.timeZone = timeZone
        return dateFormat.format(date)
    } catch (e: Exception) {
        return ""
    }
}

/**
 * Text that does not match returns null after printing. An invalid pattern, which makes the
 * SimpleDateFormat constructor throw, is logged in the outer catch and also returns null.
 */
fun String.parseDate(
    format: String,
    timeZone: TimeZone = TimeZone.getDefault()
): Date? {
    var result: Date? = null
    try {
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        dateFormat.timeZone = timeZone
        result = try {
            dateFormat.parse(this)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    } catch (ex: Exception) {
        Timber.e(ex)
    }
    return result
}

/**
 * A null string gives null without parsing, and Java callers see this as parseDateOf.
 */
@JvmName("parseDateOf")
fun parseDate(date: String?, format: String): Date? = date?.parseDate(format)

/**
 * When parsing fails the input comes back unchanged, so "abc".convertToDateStr(...) returns "abc".
 * The output uses getLocale().
 */
fun String.convertToDateStr(fromFormat: String, toFormat: String): String =
    parseDate(fromFormat)?.formatDateStr(toFormat) ?: this

@JvmName("convertToDateStrOf")
fun convertToDateStr(date: String?, fromFormat: String, toFormat: String): String =
    date.orEmpty().convertToDateStr(fromFormat, toFormat)

/**
 * This differs from convertToDateStr only in formatting with Locale.US whatever the device
 * language.
 */
fun String.convertToDate(fromFormat: String, toFormat: String): String {
    return parseDate(fromFormat)
        ?.formatDateStr(toFormat, locale = Locale.US)
        ?: this
}

/**
 * The layouts are tried in order: ISO with 'Z' read as GMT, then "yyyy-MM-dd HH:mm:ss" (the
 * no-argument overload, read as Singapore time), then "yyyyMMdd". If none matches, the result is
 * empty.
 */
fun String.distanceToNow(
    context: Context,
    defaultFormatter: String? = "dd MMM yyyy 'at' hh:mm aa",
    isScreenTimeAgo: Boolean
): String {
    val createDate: Date = parseCreateGroupDate()
        ?: parseFollowedPostDate()
        ?: parseSimpleDate()
        ?: return ""
    val currentDate = Date()
    val timeZone = TimeZone.getDefault()
    // formatDateToLong returns the Date's own epoch millis, so this is simply now minus the
    // creation time.
    val timeToMili = currentDate.formatDateToLong(
        format = "yyyy-MM-dd HH:mm:ss",
        locale = Locale.ENGLISH,
        timeZone = timeZone
    ) - createDate.time
    return when {
        // less 1 hour
        timeToMili < HOUR_TO_MS -> {
            // Minutes are rounded to the nearest integer: 20 s gives 0 and "just now", and 40 s
            // gives 1. A creation time in the future gives a negative gap, which also ends as
            // "just now".
            val minutes = timeToMili.toDouble() / MINUTE_TO_MS
            Timber.d("minutes = $minutes")
            val minPrint = minutes.roundToInt()

            when {
                minPrint <= 0 -> {
                    context.getString(R.string.justNowLabel)
                }
                minPrint == 1 -> {
                    if (isScreenTimeAgo) {
                        "$minPrint ${context.getString(R.string.timeMinuteLabel)}"
                    } else {
                        "$minPrint ${context.getString(R.string.minLabel)}"
                    }

                }
                else -> {
                    if (isScreenTimeAgo) {
                        "$minPrint ${context.getString(R.string.timeMinutesLabel)}"
                    } else {
                        "$minPrint ${context.getString(R.string.minsLabel)}"
                    }

                }
            }
        }
        // less 1 day
        timeToMili < DAY_TO_MS -> {
            val hours = timeToMili.toDouble() / HOUR_TO_MS
            Timber.d("hours = $hours")
            // Rounded to the nearest hour: 80 minutes is 1.33 and gives 1, and 90 minutes is 1.5
            // and gives 2.
            val traceFloat = hours.roundToInt()
            val hoursString = if (traceFloat == 1) {
                if (isScreenTimeAgo) {
                    R.string.timeHourLabel
                } else {
                    R.string.hourLabel
                }
            } else {
                if (isScreenTimeAgo) {
                    R.string.timeHoursLabel
                } else {
                    R.string.hoursLabel
                }
            }
            "$traceFloat ${context.getString(hoursString)}"
        }
        // less 1 week
        timeToMili < WEEK_TO_MS -> {
            val days = timeToMili.toDouble() / DAY_TO_MS
            Timber.d("minutes = $days")
            // Covers one to under seven days, rounded: 36 hours is 1.5 days and prints 2.
            val fDaysFloat = days.roundToInt()
            val fDays = if (fDaysFloat == 1) {
                if (isScreenTimeAgo) {
                    R.string.timeDayLabel
                } else {
                    R.string.dayTimeLabel
                }
            } else {
                if (isScreenTimeAgo) {
                    R.string.timeDaysLabel
                } else {
                    R.string.daysTimeLabel
                }
            }
            "$fDaysFloat ${context.getString(fDays)}"
        }
        // more than 1 week
        else -> {
            // A gap of seven days or more prints the absolute date in getLocale(), using the
            // built-in pattern when defaultFormatter is null.
            createDate.formatDateFollowPostDisplay(defaultFormatter ?: "dd MMM yyyy 'at' hh:mm aa")
        }
    }
}

/**
 * This version truncates where distanceToNow rounds. It reads the space-separated layout in
 * Singapore time explicitly and uses the plain elapsed millis.
 */
fun String.distanceToNowFollow(
    context: Context,
    defaultFormatter: String? = "dd MMM yyyy 'at' hh:mm aa",
    isScreenTimeAgo: Boolean = true
): String {
    val singaporeTimeZone = TimeZone.getTimeZone("Asia/Singapore")
    val createDate: Date = parseCreateGroupDate()
        ?: parseFollowedPostDate(singaporeTimeZone)
        ?: parseSimpleDate()
        ?: return ""
    val timeToMili = Date().time - createDate.time
    return when {
        // less 1 hour
        timeToMili < HOUR_TO_MS -> {
            val minutes = timeToMili.toDouble() / MINUTE_TO_MS
            Timber.d("minutes = $minutes")
            // toInt truncates, so 90 s gives 1 minute and 59 s gives "just now".
            val minPrint = minutes.toInt()

            when {
                minPrint <= 0 -> {
                    context.getString(R.string.justNowLabel)
                }
                minPrint == 1 -> {
                    if (isScreenTimeAgo) {
                        "$minPrint ${context.getString(R.string.minLabel)}"
                    } else {
                        "$minPrint ${context.getString(R.string.minLabel)}"
                    }

                }
                else -> {
                    if (isScreenTimeAgo) {
                        "$minPrint ${context.getString(R.string.minsLabel)}"
                    } else {
                        "$minPrint ${context.getString(R.string.minsLabel)}"
                    }

                }
            }
        }
        // less 1 day
        timeToMili < DAY_TO_MS -> {
            val hours = timeToMili.toDouble() / HOUR_TO_MS
            Timber.d("hours = $hours")
            // 110 minutes is 1.83 hours and prints 1.
            val traceFloat = hours.toInt()
            val hoursString = if (traceFloat == 1) {
                if (isScreenTimeAgo) {
                    R.string.hourLabel
                } else {
                    R.string.hourLabel
                }
            } else {
                if (isScreenTimeAgo) {
                    R.string.hoursLabel
                } else {
                    R.string.hoursLabel
                }
            }
            "$traceFloat ${context.getString(hoursString)}"
        }
        // less 1 week
        timeToMili < WEEK_TO_MS -> {
            val days = timeToMili.toDouble() / DAY_TO_MS
            Timber.d("minutes = $days")
            val fDaysFloat = days.toInt()
            val fDays = if (fDaysFloat == 1) {
                if (isScreenTimeAgo) {
                    R.string.dayTimeLabel
                } else {
                    R.string.dayTimeLabel
                }
            } else {
                if (isScreenTimeAgo) {
                    R.string.daysTimeLabel
                } else {
                    R.string.daysTimeLabel
                }
            }
            "$fDaysFloat ${context.getString(fDays)}"
        }
        // more than 1 week
        else -> {
            val default = defaultFormatter ?: "dd MMM yyyy 'at' hh:mm aa"
            createDate.formatDateFollowPostDisplay(default)
        }
    }
}

/**
 * Only the ISO 'Z' layout and "yyyy-MM-dd" (default zone) are accepted. Each branch fills a format
 * string with the count and a unit title from TypeTimeCalendar. It switches daySeconds from
 * timeCreateGroupAgo to timesCreateGroupAgo whenever the count is not 1.
 */
fun String.distanceToNowLong(
    context: Context
): String {
    val createDate: Date = parseCreateGroupDate()
        ?: parseSimpleDateYYYYMMDD()
        ?: return ""
    val timeToMili = Date().time - createDate.time
    var daySeconds: Int = R.string.timeCreateGroupAgo
    when {
        //less 1 hour
        timeToMili < HOUR_TO_MS -> {
            val minutes = timeToMili.toDouble() / MINUTE_TO_MS
            Timber.d("minutes = $minutes")
            // Minutes are rounded, but days, months and years below are floored.
            val minPrint = minutes.roundToInt()
            return when {
                minPrint <= 0 -> {
                    context.getString(
                        R.string.justNowLabel
                    )
                }
                minPrint == 1 -> {
                    //1m ago
                    context.getString(
                        daySeconds,
                        1,
                        TypeTimeCalendar.getTittle(context, TypeTimeCalendar.MINUS)
                    )
                }
                else -> {
                    daySeconds = R.string.timesCreateGroupAgo
                    context.getString(
                        daySeconds,
                        minPrint,
                        TypeTimeCalendar.getTittle(context, TypeTimeCalendar.MINUS)
                    )
                }
            }
        }
        // less 1 day
        timeToMili < DAY_TO_MS -> {
            val hours = timeToMili.toDouble() / HOUR_TO_MS
            Timber.d("hours = $hours")
            val traceFloat = hours.roundToInt()
            return if (traceFloat == 1) {
                context.getString(
                    daySeconds,
                    traceFloat,
                    TypeTimeCalendar.getTittle(context, TypeTimeCalendar.HOUR)
                )
            } else {
                daySeconds = R.string.timesCreateGroupAgo
                context.getString(
                    daySeconds,
                    traceFloat,
                    TypeTimeCalendar.getTittle(context, TypeTimeCalendar.HOUR)
                )
            }

        }
        // less 1 months
        timeToMili < MONTH_TO_MS -> {
            val days = timeToMili.toDouble() / DAY_TO_MS
            Timber.d("days = $days")
            // Covers one to under 30 days: 29.9 days floors to 29.
            val fDaysFloat = Math.floor(days).toInt()
            return if (fDaysFloat == 1) {
                context.getString(
                    daySeconds,
                    fDaysFloat,
                    TypeTimeCalendar.getTittle(context, TypeTimeCalendar.DAY)
                )
            } else {
                daySeconds = R.string.timesCreateGroupAgo
                context.getString(
                    daySeconds,
                    fDaysFloat,
                    TypeTimeCalendar.getTittle(context, TypeTimeCalendar.DAY)
                )
            }
        }
        // less 1 year
        timeToMili < YEAR_TO_MS -> {
            val months = timeToMili.toDouble()
            Timber.d("months = ${months / HOUR_TO_MS}")
            // 45 days divided by the 30-day month is 1.5, which floors to 1 and takes the
            // single-unit string.
            val fMonthFloat = Math.floor(months / MONTH_TO_MS).toInt()
            return if (fMonthFloat == 1) {
                context.getString(
                    daySeconds,
                    fMonthFloat,
                    TypeTimeCalendar.getTittle(context, TypeTimeCalendar.MONTH)
                )
            } else {
                daySeconds = R.string.timesCreateGroupAgo
                context.getString(
                    daySeconds,
                    fMonthFloat,
                    TypeTimeCalendar.getTittle(context, TypeTimeCalendar.MONTH)
                )
            }
        }
        // more than 1 year
        else -> {
            val years = timeToMili.toDouble() / YEAR_TO_MS
            // 400 days divided by the 360-day year is 1.11, which gives 1 year.
            val fYearFloat = Math.floor(years).toInt()
            return if (fYearFloat == 1) {
                context.getString(
                    daySeconds,
                    fYearFloat,
                    TypeTimeCalendar.getTittle(context, TypeTimeCalendar.YEAR)
                )
            } else {
                daySeconds = R.string.timesCreateGroupAgo
                context.getString(
                    daySeconds,
                    fYearFloat,
                    TypeTimeCalendar.getTittle(context, TypeTimeCalendar.YEAR)
                )
            }
        }
    }
}

// timestamps around the 15th of the current and previous months, newest first
fun getList6MonthAgoHistory(): ArrayList<Long> {
    val list = ArrayList<Long>()
    val cal = Calendar.getInstance()
    cal.set(Calendar.DAY_OF_MONTH, 15)
    // The day stays fixed at 15 while the month steps back, so every entry lands on the 15th, at
    // the current time of day. Index 0 is the current month, followed by the five before it.
    for (i in 0 until 6) {
        list.add(cal.timeInMillis)
        cal.add(Calendar.MONTH, -1)
    }
    return list
}

fun getList12MonthAgoHistory(): ArrayList<Long> {
    val list = ArrayList<Long>()
    val cal = Calendar.getInstance()
    cal.set(Calendar.DAY_OF_MONTH, 15)
    // Same as the six-month list, with twelve entries from the current month backward.
    for (i in 0 until 12) {
        list.add(cal.timeInMillis)
        cal.add(Calendar.MONTH, -1)
    }
    return list
}

fun String.parseSimpleDateYYYYMMDD() = parseDate(ISO_LOCAL_DATE)
fun String.parseSimpleDate() = parseDate("yyyyMMdd")
fun String.parseContestDate() = parseDate("yyyyMMdd HH:mm:ss")
fun String.parseAnnouncementDate() = parseDate("dd MMM yyyy KK:mm aa")
fun String.parseDateDailySpace() = parseDate(DATE_US)
fun String.parseDateTradeTicket() = parseDate(ISO_LOCAL_DATE)
/**
 * Calling this with no argument picks this overload, since it needs no default value, so the text
 * is read as Singapore time. Passing a zone selects the overload below.
 */
fun String.parseFollowedPostDate() =
    parseDate("yyyy-MM-dd HH:mm:ss", timeZone = TimeZone.getTimeZone("Asia/Singapore"))

fun String.parseFollowedPostDate(timeZone: TimeZone = TimeZone.getDefault()) =
    parseDate("yyyy-MM-dd HH:mm:ss", timeZone)

/**
 * The 'Z' is matched as a literal letter, not as a zone, so the zone comes from the parameter,
 * which is GMT by default.
 */
fun String.parseCreateGroupDate(timeZone: TimeZone = TimeZone.getTimeZone("GMT")) =
    parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeZone)

fun String.parseSimpleDateCustom(format: String) = parseDate(format)

/**
 * Text that does not parse becomes the current time instead of null.
 */
fun String.parseSimpleDateCustomer(format: String) = parseDate(format) ?: Date()

/**
 * Minutes are the smallest field, so seconds in the input are not matched.
 */
fun String.parseBondDate(): Date? = parseDate("yyyy-MM-dd'T'HH:mm")


/**
 * The result is the Date's epoch millis whatever format, locale or zone are given.
 * isHandleException forces the catch, which logs and returns 0.
 */
fun Date.formatDateToLong(
    format: String,
    locale: Locale = Locale.ENGLISH,
    timeZone: TimeZone = TimeZone.getDefault(),
    isHandleException: Boolean = false
): Long {
    return try {
        if (isHandleException) throw Exception("My Exception!")
        val localeDateFormat = SimpleDateFormat(format, locale)
        localeDateFormat.timeZone = timeZone
        time
    } catch (ex: Exception) {
        Timber.e(ex)
        0L
    }
}

/**
 * Formatting and then parsing drops every field the pattern lacks. With "yyyy-MM-dd" the result is
 * midnight of that day in the given zone. Failures are logged and give null.
 */
fun Long.parseDate(
    format: String,
    timeZone: TimeZone = TimeZone.getDefault()
): Date? {
    var result: Date? = null
    try {
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        dateFormat.timeZone = timeZone
        result = dateFormat.parse(dateFormat.format(Date(this)))
    } catch (ex: Exception) {
        Timber.e(ex)
    }
    return result
}

fun Date.formatDialogDate() = formatDateStr("EEE, dd MMM yyyy")

fun Date.formatAnnouncementDate() = formatDateStr("MMM dd, yyyy")

fun Date.formatMarketBondDate(): String = formatDateStr("MMM dd yyyy")

fun Date.formatDateYYYYMMdd(): String = formatDateStr("yyyyMMdd")

fun Date.formatDateToddMMYYYY(): String = formatDateStr("dd/MM/yyyy")

fun Date.formatSimpleDate(): String = formatDateStr("yyyyMMdd")

fun Date.formatDateDailySpace(): String = formatDateStr(DATE_US)

fun Date.formatDateFollowPostDisplay(format: String) =
    formatDateStr(format, getLocale())


fun Date.formatLastUpdatedLocal(): String = formatDateStr("d MMMM yyyy h:mm aa")

fun Date.formatDateBondDetail(): String {
    // The abbreviated month from getLocale() is made upper case, so an English abbreviation prints
    // in capitals.
    return formatDateStr("ddMMMyy").uppercase()
}

/**
 * Uses the full month name in the given locale. The default passes the raw default locale, without
 * getLocale's mapping.
 */
fun Long.formatTransactionMonth(locale: Locale = Locale.getDefault()): String =
    Date(this).formatDateStr("MMMM yyyy", locale)

/**
 * The "yyyyMM" shape, with digits only.
 */
fun Long.formatTransactionMonthApi(): String = Date(this).formatDateStr("yyyyMM")

/**
 * A bad pattern is printed and gives the empty string.
 */
fun Long.milliSecondToStringDate(dateFormat: String): String {
    var date = ""
    try {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.timeInMillis = this
        date = formatter.format(cal.time)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date
}

fun getDateToday(): String {
    val df = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return df.format(Date())
}

/**
 * Locale equality compares language, country and variant. Only ja, ja_JP, zh_CN and zh_TW are
 * kept, so a locale such as zh_HK or ja with another country falls back to English.
 */
fun getLocale(locale: Locale = Locale.getDefault()): Locale {
    return when (locale) {
        Locale.JAPANESE, Locale.JAPAN -> Locale.JAPANESE
        Locale.SIMPLIFIED_CHINESE -> Locale.SIMPLIFIED_CHINESE
        Locale.TRADITIONAL_CHINESE -> Locale.TRADITIONAL_CHINESE
        else -> Locale.ENGLISH
    }
}

/**
 * Text that does not match inputFormat throws ParseException to the caller.
 */
fun formatDate(
    inputDateString: String,
    inputFormat: String,
    outputFormat: String,
): String {
    val date = SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(inputDateString)
    return SimpleDateFormat(outputFormat, Locale.ENGLISH).format(date)
}

/**
 * This is the same conversion as formatDate, with the receiver as input. It throws on text that
 * does not match.
 */
fun String.formatDateYYYYMMDD(inputFormat: String, outputFormat: String): String {
    val calendar = SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(this)
    val simpleDate = SimpleDateFormat(outputFormat, Locale.ENGLISH)
    return simpleDate.format(calendar)
}

/**
 * Stepping back one day of the year also crosses month and year ends. The result is formatted as
 * "yyyy-MM-dd".
 */
fun getPreviousDate(): String {
    val cal = Calendar.getInstance()
    cal.add(Calendar.DAY_OF_YEAR, -1)
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    return sdf.format(cal.time)
}

fun getCurrentDateTime(): String {
    val cal = Calendar.getInstance()
    // Only the date part is formatted, with no time of day.
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    return sdf.format(cal.time)
}

fun getCurrentYear(): Int {
    val c = Calendar.getInstance()
    return c.get(Calendar.YEAR)
}

fun getCurrentMonth(): Int {
    val c = Calendar.getInstance()
    // Calendar.MONTH runs from 0, so adding 1 gives 1 to 12.
    return c.get(Calendar.MONTH) + 1
}

fun getCurrentDate(): Int {
    val c = Calendar.getInstance()
    return c.get(Calendar.DAY_OF_MONTH)
}

fun Long.convertLongToDDMMMYYYY(): String {
    val date = Date(this)
    val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
    return sdf.format(date)
}

fun compareDates(fromDate: String, toDate: String): Int {
    val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
    // -2 stays when either string fails to parse. A successful compare gives -1, 0 or 1 from
    // Date.compareTo.
    var result = -2
    try {
        result = sdf.parse(fromDate).compareTo(sdf.parse(toDate))
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

fun getYesterdayDate(): Int {
    val cal = Calendar.getInstance()
    cal.add(Calendar.DAY_OF_YEAR, -1)
    // This is the day of the month after going back one day, so on the 1st it gives the last day
    // of the previous month (28 to 31).
    return cal[Calendar.DAY_OF_MONTH]
}
