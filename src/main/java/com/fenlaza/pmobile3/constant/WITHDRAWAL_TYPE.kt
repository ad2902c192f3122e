/*
 * Withdrawal types, each carrying the string code it is identified by.
 */
package com.fenlaza.pmobile3.constant

enum class WITHDRAWAL_TYPE(val type: String) {
    PHILLIP_GROUP("6"),
    PHILLIP_FUTURE("5"),
    FAST_TRANSFER("1"),
    REMITTANCE_TO_BANK("7")
}
