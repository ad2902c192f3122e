/*
 * One page of events from the API, with the total count given as a string, not a number.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class Data (
    val events: List<Event>? = null,
    val total: String? = null
)
