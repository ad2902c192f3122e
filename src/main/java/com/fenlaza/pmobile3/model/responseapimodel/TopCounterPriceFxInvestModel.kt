/*
 * Holds a price quote as nullable strings, with ask, bid, high and low mutable and the rest fixed.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TopCounterPriceFxInvestModel(
    var ask: String? = null,
    var bid: String? = null,
    val close: String? = null,
    val feedcode: String? = null,
    var high: String? = null,
    var low: String? = null,
    val open: String? = null,
    val symbol: String? = null,
    val time: String? = null
)
