/*
 * Holds withdrawal form details, with all fields nullable and null by default.
 */
package com.fenlaza.pmobile3.model

data class WithdrawalforminfoModel(
    val code: Int? = null,
    val msg: String? = null,
    val otherAccounts: List<OtherAccount>? = null,
    val passwordRequire: Boolean? = null,
    val processDates: List<String>? = null,
    val rewardOptions: List<RewardOption>? = null,
    val twoFARequire: String? = null,
    val withdrawalTypes: List<WithdrawalType>? = null
)
