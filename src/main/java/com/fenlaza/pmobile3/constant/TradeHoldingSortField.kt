/*
 * Holding sort fields with action strings; the UNIT_SORT string starts uppercase, unlike the
 * others.
 */
package com.fenlaza.pmobile3.constant

enum class TradeHoldingSortField(val action: String) {
    NAME_SORT("nameSort"),
    UNIT_SORT("UnitSort"),
    COST_SORT("costSort"),
    UNREALIZED_SORT("unRealizedSort")
}
