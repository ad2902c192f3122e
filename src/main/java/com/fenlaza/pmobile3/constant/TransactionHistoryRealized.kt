/*
 * Sort options for a holdings history list, each carrying a key string in action.
 */
package com.fenlaza.pmobile3.constant

enum class TransactionHistoryRealized(val action: String) {
    NAME_SORT("nameSort"),
    QTY_SORT("qtySort"),
    BUY_PRICE_SORT("buyPriceSort"),
    UNREALIZED_SORT("unRealizedSort")
}
