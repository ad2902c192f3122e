/*
 * Holds withdrawal option details without nullable fields, so callers can read every value without
 * null checks.
 */
package com.fenlaza.pmobile3.model.usso.response

/**
 * The defaults match the response mapping: a password is required, two-factor is not, and strings
 * and the date list start empty.
 */
data class WithdrawalOptSubAccountsModel(
    val isMultiCurrency: Boolean = false,
    val currency: String = "",
    val withdrawalAccountInfo: WithdrawalAccountInfoItemModel = WithdrawalAccountInfoItemModel(),
    val withdrawalAccountInfoFrom: WithdrawalAccountInfoItemModel = WithdrawalAccountInfoItemModel(),
    val withdrawalOptTypeInfo: WithdrawalOptTypeInfoModel = WithdrawalOptTypeInfoModel(),
    val cutOffTime: String = "",
    val listValueDate: List<String> = mutableListOf(),
    val passwordRequire: Boolean = true,
    val twoFARequire: Boolean = false
) {
}
