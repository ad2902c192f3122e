/*
 * Describes one currency ledger: its balance text, a withdrawable flag and a message.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeCashLedgersModel(
    val currency: String? = null,
    val balance: String? = null,
    val withdrawable: Boolean = false,
    val message: String? = null
)
