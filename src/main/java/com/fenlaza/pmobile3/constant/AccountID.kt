/*
 * Maps account kinds to short string codes, the same codes AccountType uses.
 */
package com.fenlaza.pmobile3.constant

enum class AccountID(val value: String) {
    CASH_MANAGEMENT("KC"),
    CUSTODIAN("C"),
    CASH_TRADING("T"),
    SHARE_FINANCING("V"),
    CASH_PLUS("C+"),
    PREPAID("CC"),
    MARGIN("M"),
    F_ACCOUNT("F")
}
