package com.fenlaza.pmobile3.model

/**
 * Data class for market stock item data
 */
class MarketStockModel(
        var nameTitle: String? = null,
        var nameMarket: String? = null,

        var symbol: String? = null,
        var price: String? = null,
        var volume: String? = null,
        var change: String? = null,
        var isFavourite: Boolean = false
)
