/*
 * Holds a code, a message and a list of top items, and each field is nullable with a default of
 * null.
 */
package com.fenlaza.pmobile3.model

data class StockIndicesModel(
        val code: Int? = null,
        val msg: String? = null,
        val topCounters: ArrayList<MarketTopItemModel>? = null
)
