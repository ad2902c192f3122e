/*
 * Names eight positions, whose ordinals 0 to 7 getRandomContestPosition picks among.
 */
package com.fenlaza.pmobile3.model

enum class ContestPosition {
    STOCK_NEWS,
    STOCK_ANALYTICS_1,
    STOCK_ANALYTICS_2,
    STOCK_ANALYTICS_3,
    STOCK_ANALYTICS_4,
    STOCK_QUOTES_MARKET_DEPTH,
    STOCK_QUOTES_TIME_SALES,
    STOCK_QUOTES_TRADE_SUMMARY
}
