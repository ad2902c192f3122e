package com.fenlaza.pmobile3.constant

/**
 * Each constant's string equals the constant's own name. For example, FUT_FX maps to "FUT_FX".
 */
enum class MarketNewsSubModule(val marketNewsSubModule: String) {
    MY_NEWS("MY_NEWS"),
    EQUITIES("EQUITIES"),
    UT("UT"),
    FUT_FX("FUT_FX"),
    BURSA_NEWS("BURSA_NEWS")
    ,WATCHLIST("WATCHLIST")
}
