/*
 * Lowercase keys, one per product, for building URL parameters.
 */
package com.fenlaza.pmobile3.constant

enum class ParameterUrlGAOP(val key: String) {
    CASH_PLUS("cashplus"),
    CASH_MGT("cashmgt"),
    MULTICURR("multicurr"),
    MMF("mmf"),
    SBL("sbl"),
    CFD("cfd"),
    TR("tr")
}
