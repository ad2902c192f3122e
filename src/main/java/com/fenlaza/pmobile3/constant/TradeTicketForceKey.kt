/*
 * A boolean flag held as integers, where TRUE is 1 and FALSE is 0.
 */
package com.fenlaza.pmobile3.constant

enum class TradeTicketForceKey(val type : Int) {
    TRUE(1), FALSE(0)
}
