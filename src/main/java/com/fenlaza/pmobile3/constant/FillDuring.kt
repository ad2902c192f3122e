/*
 * REGULAR_TRADING_HOUR carries an empty type string, while PRE_MARKET_SESSION carries W.
 */
package com.fenlaza.pmobile3.constant

enum class FillDuring(val type: String) {
    REGULAR_TRADING_HOUR(""),
    PRE_MARKET_SESSION("W")
}
