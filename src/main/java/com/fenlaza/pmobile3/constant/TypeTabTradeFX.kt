/*
 * FX order types with display names and numeric codes that do not follow declaration order. OCO is
 * 0, Market 1, Limit 2, and the stop and OCO variants take 3 to 7.
 */
package com.fenlaza.pmobile3.constant

enum class TypeTabTradeFX(val nameType: String, val value: Int) {
    LIMIT("Limit", 2),
    MARKET("Market", 1),
    STOP_ON_BID("Stop on bid", 3),
    STOP_ON_OFFER("Stop on offer", 4),
    OCO_STOP_ON_BID("OCO Stop on bid", 5),
    OCO_STOP_ON_OFFER("OCO Stop on offer", 6),
    OCO_LIMIT("OCO Limit", 7),
    OCO("OCO", 0)
}
