package com.fenlaza.pmobile3.constant

/**
 * Ties each constant to a screen name, an action name and an optional detail string. actionDetail
 * defaults to null, as for the first five constants. Four constants share the actionName "Trade",
 * so only nameScreen or actionDetail tells them apart.
 */
enum class DorderiaNavigationAction(val nameScreen: String, val actionName: String, val actionDetail: String? = null) {
    COMMUNITY("DiscoverScreen","Community"),
    ME("ProfileScreen","MeTab"),
    MARKETS("MarketScreen","Market"),
    WATCHLIST("WatchListScreen","WatchList"),
    COUNTER_DETAIL("CounterDetailScreen","CounterDetail"),
    ACCOUNT_DETAIL("AccountDetailScreen","Trade","Trade - View Detail"),
    TRANSACTION_HISTORY("TransactionHistoryTab","Trade","Trade - View Detail - Transaction History"),
    OUTSTANDING_POSITIONS("TabOutstandingScreen","Trade","Trade - View Detail - Outstanding Positions"),
    REALIZED_PL("TabRealizedScreen","Trade","Trade - View Detail - Realized PL"),
    TRADE_RSP("TradeRSPScreen","Trade","trade - RSP"),
    UNIT_TRUST_RSP("RspInactiveTab","Trade","Trade - RSP - Unit Trust ")
}
