/*
 * Futures tabs with numeric types 2, 4 and 3, which don't follow declaration order.
 */
package com.fenlaza.pmobile3.constant

enum class OrderTypeTradeTicketFutures(val type: Int, val tabName: String) {
    LIMIT(2, "Limit"),
    STOP_LIMIT(4, "Stop Limit"),
    STOP(3, "Stop");
}
