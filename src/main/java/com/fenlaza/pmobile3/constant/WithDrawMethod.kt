/*
 * Lists withdrawal methods. Each pairs a method key, a string resource id for its label, and a
 * string code from "1" to "6" in declaration order.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class WithDrawMethod(val method: String, val text: Int, val value: String) {
    DEPOSIT_TO_LOCAL_BANK("DEPOSIT_TO_LOCAL_BANK", R.string.depositToLocalBankLabel, "1"),
    /**
     * The method key here is "CHEQUE_DEPOSIT", not the constant name; TRANSFER_TO_ANOTHER_ACCOUNT
     * likewise uses "TRANSFER_ACCOUNT". Any lookup should match on method, not name.
     */
    QUICK_CHEQUE_DEPOSIT("CHEQUE_DEPOSIT", R.string.quickChequeDepositLabel, "2"),
    CLIENT_TO_COLLECT_CHEQUE("CLIENT_TO_COLLECT_CHEQUE", R.string.clientToCollectChequeLabel, "3"),
    TELEGRAPHIC_TRANSFER("TELEGRAPHIC_TRANSFER", R.string.telegraphicTransferLabel, "4"),
    TRANSFER_TO_ANOTHER_ACCOUNT("TRANSFER_ACCOUNT", R.string.transferToAccountLabel, "5"),
    POEMS_REWARDS("POEMS_REWARDS", R.string.POEMSRewardsLabel, "6")
}
