/*
 * Trade sub-tabs paired with zero-based positions that follow declaration order.
 */
package com.fenlaza.pmobile3.constant

enum class TradeSubTab(val position: Int) {
    POSITION(0),
    ORDERS(1),
    CASH(2)
}
