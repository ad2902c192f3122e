/*
 * Pairs a date with an optional list of TransactionHistoryCurrencyCFD entries; both fields default
 * to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TransactionHistoryCFD(
        val date: String? = null,
        val currencies: ArrayList<TransactionHistoryCurrencyCFD>? = null
)
