package com.fenlaza.pmobile3.model

/**
 * Data class for market item response obj
 */
data class MarketItemModel(
        val code: Int,
        val markets: List<MarketModel>,
        val msg: String
)
