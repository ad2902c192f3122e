/*
 * Sort fields for position holdings, each paired with a camel-case action string.
 */
package com.fenlaza.pmobile3.constant

enum class TradePositionHoldingsSortField(val action: String) {
    NAME_SORT("nameSort"),
    MARKET_SORT("marketSort"),
    QUANTITY_SORT("quantitySort"),
    CLOSING_PRICE_SORT("closingPriceSort")
}
