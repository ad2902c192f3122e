/*
 * Maps fund trade actions to display-cased string values.
 */
package com.fenlaza.pmobile3.constant

enum class ActionTradeFund(val value: String) {
    BUY("Buy"),
    SELL("Sell"),
    SWITCH("Switch"),
    RSP("RSP")
}
