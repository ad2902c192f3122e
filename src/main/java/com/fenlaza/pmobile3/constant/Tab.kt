/*
 * Six top-level tabs, whose ordinals run from HOME_TAB at 0 to ME_TAB at 5.
 */
package com.fenlaza.pmobile3.constant

enum class Tab {
    HOME_TAB,
    WATCHLIST_TAB,
    MARKET_TAB,
    TRADE_TAB,
    COMMUNITY_TAB,
    ME_TAB,
}
