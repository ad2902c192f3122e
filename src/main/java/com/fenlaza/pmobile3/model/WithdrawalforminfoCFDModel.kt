/*
 * Holds withdrawal form details: every field is nullable and defaults to null, so any absent value
 * stays null.
 */
package com.fenlaza.pmobile3.model

data class WithdrawalforminfoCFDModel(
    val code: Int? = null,
    val msg: String? = null,
    val passwordRequire: Boolean? = null,
    val twoFARequire: String? = null,
    val currencies: List<String>? = null,
    val otherAccounts: List<OtherAccount>? = null,
    val withdrawalType: List<SupportedWithdrawalType>? = null
)
