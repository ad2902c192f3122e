/*
 * Describes one market and its order types; a null orderTypes is distinct from an empty list.
 */
package com.fenlaza.pmobile3.model

data class Market(
    val exchange: String? = null,
    val market: String? = null,
    val orderTypes: List<OrderTypeTrade>? = null
)
