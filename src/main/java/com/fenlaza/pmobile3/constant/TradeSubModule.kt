/*
 * Trade sub-modules whose string value equals each constant's own name.
 */
package com.fenlaza.pmobile3.constant

enum class TradeSubModule(val tradeSubModule: String) {
    POSITION("POSITION"),
    ORDERS("ORDERS"),
    CASH("CASH"),
    DETAIL("DETAIL")
}
