/*
 * Response pairing a code and message with an optional MarketUtItemModel list.
 */
package com.fenlaza.pmobile3.model

data class MarketUtTopModel(
        val msg: String? = null,
        val code: String? = null,
        val utTopCounters: ArrayList<MarketUtItemModel>? = null
)
