package com.fenlaza.pmobile3.constant

/**
 * Pairs an exchange code with an optional display name, which defaults to empty for SG and HIPO.
 * NASDAQ's code "NASD" differs from its name.
 */
enum class MarketExchangeType(val value: String, val nameType: String = "") {
    SG("SGX"),
    NYSE("NYSE", "NYSE"),
    NASDAQ("NASD", "NASDAQ"),
    AMEX("AMEX", "AMEX"),
    SSE_A("SSE", "SSE-A"),
    SZSE_A("SZSE", "SZSE-A"),
    HIPO("HIPO")
}
