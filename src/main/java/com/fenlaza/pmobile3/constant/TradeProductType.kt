/*
 * Tradable product types; each string value equals its constant's name.
 */
package com.fenlaza.pmobile3.constant

enum class TradeProductType(val productType: String) {
    TRADE_FX("TRADE_FX"),
    TRADE_CFD("TRADE_CFD"),
    TRADE_FUND("TRADE_FUND"),
    TRADE_STOCK("TRADE_STOCK")
}
