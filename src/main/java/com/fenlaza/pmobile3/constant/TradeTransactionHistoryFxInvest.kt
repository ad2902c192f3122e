/*
 * Transfer destinations for FX transaction history, each mapped to its text label in action.
 */
package com.fenlaza.pmobile3.constant

enum class TradeTransactionHistoryFxInvest(val action: String) {
    FAST_TRANSFER("Fast Transfer"),
    PHILLIP_GROUP("Phillip Group"),
    INTERNAL_FUTURES("Internal-Futures"),
    REMITTANCE_BANK("Remittance to bank")
}
