/*
 * Pairs a string code with a display name, both nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeWithdrawBankDataModel(
    val code: String? = null,
    val displayName: String? = null
)
