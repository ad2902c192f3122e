/*
 * Sort options for transaction history, each carrying a key string in action.
 */
package com.fenlaza.pmobile3.constant

enum class TransactionHistory(val action: String) {
    DESCRIPTION_SORT("description"),
    DEBIT_SORT("qtySort"),
    BALANCE_SORT("balanceSort")
}
