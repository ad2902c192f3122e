/*
 * Nullable account cash balance record with its ledger entries, every field defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Balances and times stay strings, so no numeric parsing happens here.
 */
data class TradeCashEquityBalanceDataModel
(
    val accountNo: String? = null,
    val name: String? = null,
    val currency: String? = null,
    val balance: String? = null,
    val ledgerBalance: String? = null,
    val updatedTime: String? = null,
    val ledgers: ArrayList<TradeCashLedgersModel>? = null
)
