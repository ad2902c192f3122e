package com.fenlaza.pmobile3.utils

import timber.log.Timber
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    enum class Template(private val template: String) {
        /**
         * TIME uses 12-hour "hh" with an AM/PM marker.
         */
        STRING_DAY_MONTH_YEAR("d MMMM yyyy"), STRING_DAY_MONTH("d MMMM"), TIME("hh:mm a");

        fun get(): String = template
    }

    /**
     * Convert Time from string to Calendar
     */
    fun convertStringToCalendar(string: String): Calendar {
        val calendar = Calendar.getInstance()
        // Parsing uses the default locale and time zone. On a ParseException the calendar keeps
        // the current time instead of failing.
        val sdf = SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault())
        try {
            calendar.time = sdf.parse(string)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return calendar
    }

    fun convertLongToStringDate(dateLong: Long): String {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(dateLong))

    }

    fun convertLongToDateYYMMDD(dateLong: Long): String {
        var date = Date(dateLong)
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)
    }

    @Throws(ParseException::class)
    fun convertStringYYYYMMDDtoDate(stringDate: String): String {
        // No locale is passed, so month names in the output follow the device default. The same
        // applies to the other formatters below that take no locale.
        val input = SimpleDateFormat("yyyyMMdd")
        val output = SimpleDateFormat("dd MMM yyyy")
        var oneWayTripDate = input.parse(stringDate)                 // parse input
        return output.format(oneWayTripDate)   // format output
    }

    fun getSimpleDateTimeFormat(date: String): Date {
        val input = SimpleDateFormat("yyyyMMdd")
        // SimpleDateFormat.parse throws ParseException when the input does not match.
        return input.parse(date)
    }

    @Throws(ParseException::class)
    fun converStringToPattern(
        date: String,
        pattern: String,
        locale: Locale = Locale.getDefault()
    ): String {
        // The input must look like "05-Jan-2024 03:30PM" in the given locale. The output uses the
        // default locale.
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
        // A null value, or the literal text "null" in any case, gives the current month instead of
        // failing. Other unparseable text still throws.
        if (dateString == null || "null".equals(dateString, true))
            return outputFormat.format(Calendar.getInstance().time)

        val input = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
        return outputFormat.format(input.parse(dateString)) // format output
    }

    fun convertYYYYMMTODateMMMYYYYLocaleEnglish(date: String): String {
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
            val date = convertStringDDMMMYYToDate(dateString)
            // A null date from a failed parse makes format throw. That exception is caught here
            // and "" is returned.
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

    fun convertDate(dateZ: String, patternOld: String, patternNew: String): String {
        val formatter = SimpleDateFormat(patternOld, Locale.ENGLISH)
        try {
            val myDate = formatter.parse(dateZ)
            val formatter2 = SimpleDateFormat(patternNew, Locale.ENGLISH)
            // Java's parse is declared to return a nullable value, so !! turns a null result into
            // an NPE, which is caught below and gives "".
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
        // ERA is compared as well so that years from different eras do not match.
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
        // Subtracting one day from now moves across month and year boundaries as needed.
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
        // The Singapore wall-clock fields are copied into a default-zone calendar. The formatted
        // text therefore shows Singapore local time, whatever the device zone.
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
        val outputFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        if (dateString == null || "null".equals(dateString, true))
            // This follows the same null and "null" rule as convertDateStringToYYYYMMEnglish, but
            // the output uses the caller's pattern.
            return outputFormat.format(Calendar.getInstance().time)

        val input = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
        return outputFormat.format(input.parse(dateString)) // format output
    }

    fun convertTimeToStringDateISO8601(milliseconds: Long): String {
        return try {
            val date = Date(milliseconds)
            val simpleDateOutput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            // The 'Z' in the pattern is a literal character, so the zone must be set to UTC for
            // the text to be correct.
            simpleDateOutput.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateOutput.format(date)
        } catch (ex: Exception) {
            Timber.e(ex)
            ""
        }
    }
}
