/*
 * Carries account alert data: a status code and message, ledger deficits per currency, and margin
 * call details.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every field is nullable and defaults to null, so callers must handle values that were never
 * supplied.
 */
data class AccountAlertsModel(
    val code: Int? = null,
    val ledgerDeficitDate: String? = null,
    val ledgerDeficits: List<AccountAlertsLedgerDeficit>? = null,
    val marginCallAmount: String? = null,
    val marginCallDate: String? = null,
    val marginCallDays: String? = null,
    val msg: String? = null,
    val timeStamp: String? = null,
    val marginCallAmountColor : String? = null
)
