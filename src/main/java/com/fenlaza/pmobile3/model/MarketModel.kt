/*
 * Holds one market's exchange, grouping and disclaimer data as a data class with read-only fields.
 */
package com.fenlaza.pmobile3.model

/**
 * disclaimers defaults to null rather than an empty list, and the three flags default to false.
 */
data class MarketModel(
        val exchange: String,
        val exchangeDisplay: String,
        val market: String,
        val marketGroup: String,
        val disclaimers: List<String>? = null,
        val disclaimerTitle: String,
        val showMarketDataNote: String,
        val indicesEnabled: Boolean = false,
        val needDisclaimer: Boolean = false,
        val warrantsEnabled: Boolean = false
)
