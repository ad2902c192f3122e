/*
 * Gives each dashboard screen a fixed position index from 0 to 5.
 */
package com.fenlaza.pmobile3.constant

enum class DashBoardMenuPortal(val position: Int) {
    HOME_SCREEN(0),
    WATCHLIST_SCREEN(1),
    MARKET_SCREEN(2),
    TRADE_SCREEN(3),
    COMMUNITY_SCREEN(4),
    ME_SCREEN(5)
}
