/*
 * Position sort fields, each paired with a camel-case action string key.
 */
package com.fenlaza.pmobile3.constant

enum class TradePositionSortField(val action: String) {
    NAME_SORT("nameSort"),
    QTY_SORT("qtySort"),
    LAST_PRICE_SORT("lastPriceSort"),
    UNREALIZED_SORT("unRealizedSort")
}
