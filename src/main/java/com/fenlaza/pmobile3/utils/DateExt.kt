package com.fenlaza.pmobile3.utils

/** Today's values, read at each use. */
val currentYear: Int get() = getCurrentYear()

val currentMonth: Int get() = getCurrentMonth()

val currentDate: Int get() = getCurrentDate()

val currentDateTime: String get() = getCurrentDateTime()

/** Timestamps in the current and the five previous months, newest first, as [getList6MonthAgoHistory]. */
val list6MonthAgoHistory: ArrayList<Long> get() = getList6MonthAgoHistory()
