/*
 * Enumerates quote sub-modules whose strings equal their names; all five strings also appear in
 * CommonSubModule.
 */
package com.fenlaza.pmobile3.constant

enum class CommonQuotesSubModule(val quotesSubModule: String) {
    CHART("CHART"),
    PRICE_ALERT("PRICE_ALERT"),
    MARKET_DEPTH("MARKET_DEPTH"),
    TIME_SALES("TIME_SALES"),
    TRADE_SUMMARY("TRADE_SUMMARY")
}
