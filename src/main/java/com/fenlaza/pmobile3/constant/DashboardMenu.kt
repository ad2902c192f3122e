package com.fenlaza.pmobile3.constant

/**
 * Dashboard tabs with the sequence the module config gives them; invoking a tab with a sequence
 * records it.
 */
enum class DashboardMenu(var sequence: Int? = null) {
    HOME_SCREEN,
    WATCHLIST_SCREEN,
    MARKET_SCREEN,
    TRADE_SCREEN,
    COMMUNITY_SCREEN,
    ME_SCREEN;

    operator fun invoke(sequence: Int?): DashboardMenu {
        this.sequence = sequence
        return this
    }
}
