/*
 * Maps order types to display text; matching on type must be exact and case-sensitive, so "OCO
 * Stop on offer" keeps its lowercase "offer".
 */
package com.fenlaza.pmobile3.constant

enum class OrderTypeTradeOrder(val type: String) {
    LIMIT_ORDER("Limit"),
    STOP("Stop"),
    STOP_LIMIT("Stop Limit"),
    OCO_STOP("OCO Stop"),
    OCO_LIMIT("OCO Limit"),
    IF_DONE("If Done"),
    CONTINGENCY("Contingency"),
    MARKET_ORDER("Market"),
    TRAILING_STOP("Trailing Stop"),
    OCO_STOP_ON_BID("OCO Stop on Bid"),
    OCO_STOP_ON_OFFER("OCO Stop on offer")
}
