/*
 * Carries cash ledgers plus the passwordRequired and twoFARequired flags, which default to false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.util.ArrayList

data class TradeWithdrawAmountDataModel(
    val ledgers: ArrayList<TradeCashLedgersModel>? = null,
    val passwordRequired: Boolean = false,
    val twoFARequired: Boolean = false
)
