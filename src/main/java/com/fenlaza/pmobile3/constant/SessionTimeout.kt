/*
 * Defines the selectable session timeouts in minutes, turns each into a localised title, and maps
 * a minutes count back to an entry.
 */
package com.fenlaza.pmobile3.constant

import android.content.Context
import com.fenlaza.pmobile3.R

private const val MINUTE_IN_HOUR = 60
private const val MINUTE_30_VALUE = 30

enum class SessionTimeout(val minutes: Int) {
    NO_SESSION_TIMEOUT(0),
    MINUTE_30(MINUTE_30_VALUE),
    HOUR_1(MINUTE_IN_HOUR),
    HOUR_2(MINUTE_IN_HOUR * 2),
    HOUR_4(MINUTE_IN_HOUR * 4);

    fun getTitle(context: Context): String {
        return when {
            // Zero must be tested before the hour branch, because 0 % 60 is also 0 and would read
            // as 0 hours.
            this.minutes == 0 -> {
                context.getString(R.string.noSessionTimeout)
            }
            this.minutes == MINUTE_30_VALUE -> {
                context.getString(R.string.minutesValueLabel, MINUTE_30_VALUE)
            }
            // Whole hours: HOUR_4 has 240 minutes, so 240 / 60 = 4 goes into the hour label; no
            // current entry reaches the else branch.
            this.minutes % MINUTE_IN_HOUR == 0 -> {
                context.getString(R.string.hourValueLabel, this.minutes / MINUTE_IN_HOUR)
            }
            else -> {
                context.getString(R.string.unknown)
            }
        }
    }

    companion object {
        /**
         * Null, or an unlisted count such as 45, yields NO_SESSION_TIMEOUT.
         */
        fun getOrDefault(minutes: Int?) =
            minutes?.run { values().firstOrNull { it.minutes == this } }
                ?: NO_SESSION_TIMEOUT
    }
}
