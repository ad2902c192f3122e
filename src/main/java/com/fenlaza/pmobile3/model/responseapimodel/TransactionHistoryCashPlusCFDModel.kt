/*
 * Carries a CFD transaction history response with status code, message, currencies, update time
 * and entries; every field is nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TransactionHistoryCashPlusCFDModel(
    val code: Int? = null,
    val currencies: List<String>? = null,
    val lastUpdated: String? = null,
    val msg: String? = null,
    val transHistory: ArrayList<TransactionHistoryCFD>? = null
)
