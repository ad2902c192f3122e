/*
 * Ticket sides without values; only identity and ordinal distinguish them.
 */
package com.fenlaza.pmobile3.constant

enum class TradeTicketType {
    BUY,
    SHORT_SELL,
    SELL
}
