package com.fenlaza.pmobile3.constant

/**
 * Maps each source screen to a display name. Two of the names contain spaces.
 */
enum class NameScreenToSearch(val nameScreen: String) {
    WATCHLIST("Watchlist"),
    COUNTER_DETAIL("Counter Detail"),
    SEARCH("Search"),
    TRADE_TICKET("Trade Ticket")
}
