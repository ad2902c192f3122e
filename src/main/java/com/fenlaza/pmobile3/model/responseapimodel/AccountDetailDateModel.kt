/*
 * Pairs a response code and message with a list of dates, which stay unparsed strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AccountDetailDateModel(
    val code: Int? = null,
    val msg: String? = null,
    val historyDates: List<String>? = null
)
