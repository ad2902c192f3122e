/*
 * Maps the two alert trade sides to upper-case action strings.
 */
package com.fenlaza.pmobile3.constant

enum class AlertAction(val action: String) {
    BUY("BUY"),
    SELL("SELL")
}
