/*
 * Carries a list of balance entries together with account type, client name, total, and a code and
 * message.
 */
package com.fenlaza.pmobile3.model

data class EquityBalanceModel(
        val accountType: String? = null,
        val balanceInfo: List<BalanceInfo>? = null,
        val clientName: String? = null,
        val code: String? = null,
        val msg: String? = null,
        val total: String? = null
)
