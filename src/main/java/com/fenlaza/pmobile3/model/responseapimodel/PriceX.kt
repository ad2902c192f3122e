/*
 * Holds one price quote as nullable strings; each field defaults to null when absent.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PriceX(
        var ask: String? = null,
        var bid: String? = null,
        var close: String? = null,
        var high: String? = null,
        var low: String? = null,
        var open: String? = null,
        var time: String? = null
)
