/*
 * Pairs a status code and message with a list of ledgers.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class LedgerDetailsModel(
    val code: Int,
    val ledgers: ArrayList<Ledger>,
    val msg: String
)
