/*
 * Balance as text, with a nullable allowed flag where null differs from false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class LedgerBalance(
        val currency: String? = null,
        val isTransactionAllowed: Boolean? = null,
        val ledgerBalance: String? = null,
        val message: String? = null
)
