/*
 * Holds one counter's details as nullable strings, each defaulting to null.
 */
package com.fenlaza.pmobile3.model

/**
 * Values that look numeric, such as lastDone, change and changePercent, stay unparsed strings, so
 * any arithmetic on them needs a conversion first.
 */
data class CounterInfoFundModel(
    val change: String? = null,
    val changePercent: String? = null,
    val code: String? = null,
    val counterName: String? = null,
    val lastDone: String? = null,
    val lastDoneDate: String? = null,
    val msg: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val symbol: String? = null
)
