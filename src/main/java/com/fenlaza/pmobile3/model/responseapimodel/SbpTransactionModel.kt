/*
 * Response holder pairing msg and code with optional holdings, ledger and allocation lists and a
 * textual total.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class SbpTransactionModel(
    val msg: String? = null,
    val code: Int? = null,
    val holdings: List<HoldingSbpModel>? = null,
    val ledger: List<LedgerSbpModel>? = null,
    val allocation: List<AllocationSbpModel>? = null,
    val allocationTotal: String? = null
)
