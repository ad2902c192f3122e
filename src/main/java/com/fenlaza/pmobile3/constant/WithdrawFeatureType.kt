/*
 * Withdrawal feature types keyed by integer code; FAST_TRANSFER uses 4, not the string "1".
 */
package com.fenlaza.pmobile3.constant

enum class WithdrawFeatureType(val type: Int) {
    INTERNAL_TRANSFER_WITHIN_PHILLIP_FUTURES(5),
    INTERNAL_TRANSFER_WITHIN_PHILLIP_Group(6),
    FAST_TRANSFER(4),
    REMITTANCE_BANK(7)
}
