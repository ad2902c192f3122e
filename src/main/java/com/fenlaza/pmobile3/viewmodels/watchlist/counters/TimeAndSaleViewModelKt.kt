/*
 * Parses a pipe-separated pushed time-and-sales string into a model from its first four fields,
 * returning null when it cannot.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters

import com.fenlaza.pmobile3.model.responseapimodel.TimeSalesModel

/**
 * A string with fewer than four fields, such as "a|b|c", throws on index 3 and yields null; extra
 * fields are ignored.
 */
fun convertPmpStringToModel(pmpResponse: String): TimeSalesModel? {
    return try {
        val arrayResponse = pmpResponse.split("|")
        TimeSalesModel(arrayResponse[0], arrayResponse[1], arrayResponse[2], arrayResponse[3])
    } catch (e: Exception) {
        null
    }
}
