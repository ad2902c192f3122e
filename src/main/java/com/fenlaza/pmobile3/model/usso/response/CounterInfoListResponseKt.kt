@file:JvmName("CounterInfoListResponseKt")

package com.fenlaza.pmobile3.model.usso.response

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

/**
 * Returns the first non-empty counter ID in the list, or an empty string if there is none.
 */
fun List<CounterDetail>.getCounterID(): String {
    // Entries with a null or empty counterID are skipped, so an empty string means no entry
    // carried one, including an empty list.
    return firstOrNull { !it.counterID.isNullOrEmpty() }?.counterID.orEmpty()
}
