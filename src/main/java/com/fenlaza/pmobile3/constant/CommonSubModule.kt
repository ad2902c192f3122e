/*
 * Enumerates common sub-modules whose string values equal their constant names. It includes all
 * five CommonQuotesSubModule strings, so the two enums share those values.
 */
package com.fenlaza.pmobile3.constant

enum class CommonSubModule(val commonSubModule: String) {
    NOTIFICATION("NOTIFICATION"),
    NEWS("NEWS"),
    STOCK_ANALYTICS("STOCK_ANALYTICS"),
    QUOTES("QUOTES"),
    GLOBALSEARCH("GLOBALSEARCH"),
    USPREMARKET("USPREMARKET"),
    TRADE_SUMMARY("TRADE_SUMMARY"),
    CHART("CHART"),
    PRICE_ALERT("PRICE_ALERT"),
    MARKET_DEPTH("MARKET_DEPTH"),
    TIME_SALES("TIME_SALES"),
    KEY_STATISTICS("KEY_STATISTICS"),
    COMMUNITIES("COMMUNITIES")
}
