/*
 * Holds one ledger row's date, amount and description, all optional strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class LedgerSbpModel(
    val date: String? = null,
    val amount: String? = null,
    val description: String? = null
)
