package com.fenlaza.pmobile3.constant

/**
 * Maps each screen or module to a snake_case key string. The key is not always the constant name
 * in lower case, so name.lowercase() cannot stand in for module.
 */
enum class ModuleDecimal(val module: String) {
    WATCH_LIST("watch_list"),
    COUNTER_DETAIL("counter_detail"),
    TRADE_SCREEN("trade_screen"),
    ORDER_STATUS("order_status"),
    MARKET_DEPTH("market_depth"),
    TIME_AND_SALE("time_and_sale"),
    ADVANCED_CHARTING("advanced_charting"),
    /**
     * The three ACCOUNT_MANAGER constants use "account_management_" in their keys. So
     * ACCOUNT_MANAGER_HOLDING gives "account_management_holding", not "account_manager_holding".
     */
    ACCOUNT_MANAGER_PORTFOLIO("account_management_portfolio"),
    ACCOUNT_MANAGER_HOLDING("account_management_holding"),
    ACCOUNT_MANAGER_POSITION("account_management_position"),
    FUNDS_TRANSFER("funds_transfer"),
    TRANSACTION_HISTORY("transaction_history"),
    HEAT_MAP("heat_map"),
    TOP_MOVER("top_mover"),
    /**
     * The key here is plural, "set_price_alerts", and so is ACCOUNT_ALERT's "account_alerts", even
     * though both constant names are singular.
     */
    SET_PRICE_ALERT ("set_price_alerts"),
    MAIN_ALERTS_SCREEN("main_alerts_screen"),
    ACCOUNT_ALERT("account_alerts"),
    ORDER_ALERTS("order_alerts")
}
