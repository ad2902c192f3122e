/*
 * Holds one stock position's market, price, quantity and unrealized gain values in a mutable data
 * class.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.constant.TradeEnum

/**
 * Only viewType is non-null; it defaults to the stock product item view type.
 */
data class TradeStockItemModel(
    var stockId: Int? =null,
    var marketName: String? = null,
    var productName: String? = null,
    var stockCode: String? = null,
    var symbol: String? =null,
    var quantity: Int? = null,
    var marketValue: Float? = null,
    var lastPrice: Float? =null,
    var avgPrice: Float? = null,
    var unRealizedPercent: Float? = null,
    var unRealizedGrow: Float? = null,
    var viewType: Int = TradeEnum.STOCK_PRODUCT_ITEM.viewType
)
