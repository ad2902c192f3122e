/*
 * Time units with a helper that turns each unit into its localized label through the Context
 * passed in.
 */
package com.fenlaza.pmobile3.constant

import android.content.Context
import com.fenlaza.pmobile3.R

enum class TypeTimeCalendar {
    SECOND,MINUS,HOUR,DAY,MONTH,YEAR;
    companion object {
        /**
         * The when is used as an expression, so it must cover every entry, and adding a unit
         * without a branch fails to compile. MINUS resolves to the minute label.
         */
        fun getTittle(context: Context, typeTimeCalendar: TypeTimeCalendar) = when(typeTimeCalendar) {
            SECOND -> context.getString(R.string.secondStringLabel)
            MINUS -> context.getString(R.string.minLabel)
            HOUR -> context.getString(R.string.hourLabel)
            DAY -> context.getString(R.string.dayLabel)
            MONTH -> context.getString(R.string.monthLabel)
            YEAR -> context.getString(R.string.yearLabel)
        }
    }
}
