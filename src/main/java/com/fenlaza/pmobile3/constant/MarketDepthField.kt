/*
 * Holds one market-depth entry: its key, an index, a side type, and a text value.
 */
package com.fenlaza.pmobile3.constant

data class MarketDepthField(
    val key: String,
    val index: Int,
    val type: MarketDepthFutureType,
    var value:String = ""
)
