/*
 * Withdrawal methods for CFD accounts, each carrying a two-letter method code.
 */
package com.fenlaza.pmobile3.constant

enum class WithDrawMethodCFD(val method: String) {
    DEPOSIT_BANK("DP"),
    QUICK_CHECQUE_DEPOSIT("DC"),
    CLIENT_COLLECT_CHEQUE("CP"),
    TRANSFER_ACCOUNT("TA"),
}
