/*
 * Marks a deposit screen as not approved with "0" or approved with "1".
 */
package com.fenlaza.pmobile3.constant

enum class DepositScreen(val type: String) {
    FROM_DEPOSIT_NOT_APPROVED("0"),
    FROM_DEPOSIT_APPROVED("1")
}
