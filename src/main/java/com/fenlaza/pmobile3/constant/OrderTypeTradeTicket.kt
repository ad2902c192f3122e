/*
 * Short code strings per order type; SortSequenceTBS has no entry for LIT or MTL.
 */
package com.fenlaza.pmobile3.constant

enum class OrderTypeTradeTicket(val type: String) {
    LIMIT_ORDER("LO"),
    STOP_LIMIT("SLO"),
    LIMIT_IF_TOUCH("LIT"),
    MARKET_ORDER("MO"),
    MARKET_ON_OPEN("MOO"),
    MARKET_ON_CLOSE("MOC"),
    MARKET_TO_LIMIT("MTL")
}
