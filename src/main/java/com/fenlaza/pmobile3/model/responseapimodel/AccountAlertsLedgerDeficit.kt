/*
 * Pairs a currency with its deficit value; both are nullable strings that default to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AccountAlertsLedgerDeficit(
    val currency: String? = null,
    val deficit: String? = null
)
