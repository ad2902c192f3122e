/*
 * Holds two nullable FxInvest lists and the nullable passwordRequired and twoFARequired flags.
 */
package com.fenlaza.pmobile3.model

data class Data(
    val fxInvest: List<FxInvest>? = null,
    val onlineWithdrawal: List<FxInvest>? = null,
    val passwordRequired: Boolean? = null,
    val twoFARequired: Boolean? = null
)
