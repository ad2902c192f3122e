/*
 * Holds the expiry date entries, which default to an empty list rather than null.
 */
package com.fenlaza.pmobile3.model.usso.response

data class ExpiredDatesModel(
    val expiredDates: List<ExpiredDatesItemModel> = ArrayList()
)
