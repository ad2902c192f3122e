/*
 * Sort options for a fund transaction history list, each carrying its key string in action.
 */
package com.fenlaza.pmobile3.constant

enum class TradeTransactionHistoryFundSortField(val action: String) {
    NAME_SORT("nameSort"),
    ACTION_SORT("actionSort"),
    UNIT_SORT("unitSort"),
    INVEST_AMT_SORT("InvestAmtSort")
}
