/*
 * Position sub-modules whose string value matches the constant name exactly, so either one can be
 * used.
 */
package com.fenlaza.pmobile3.constant

enum class TradePositionSubModule(val tradePositionSubModule : String) {
    INTRADAY("INTRADAY"),
    SCRAP_BOOK("SCRAP_BOOK"),
    HOLDING_TYPE1("HOLDING_TYPE1"),
    HOLDING_TYPE2("HOLDING_TYPE2"),
    CLI_PORTFOLIO("CLI_PORTFOLIO")
}
