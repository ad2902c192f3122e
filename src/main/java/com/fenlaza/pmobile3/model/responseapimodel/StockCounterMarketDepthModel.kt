/*
 * Holds a mutable ArrayList of MarketDepth rows plus pmpTopic, all nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class StockCounterMarketDepthModel(
    val code: Int? = null,
    val marketDepth: ArrayList<MarketDepth>? = null,
    val msg: String? = null,
    val pmpTopic: String? = null
)
