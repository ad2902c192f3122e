/*
 * Holds today's and tomorrow's event lists, either of which may be null, with per-day call-done
 * flags that start false.
 */
package com.fenlaza.pmobile3.model.customer_portal

import com.fenlaza.pmobile3.model.responseapimodel.EventDate

data class CalendarHomeModel(
    var todays: ArrayList<EventDate>?,
    var tomorrows: ArrayList<EventDate>?,
    var isCallDoneToday: Boolean = false,
    var isCallDoneTomorrow: Boolean = false
)
