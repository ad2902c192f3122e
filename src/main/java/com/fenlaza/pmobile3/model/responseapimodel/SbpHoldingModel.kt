/*
 * Response carrying status, a nullable list of SbpHolding rows and string totals.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class SbpHoldingModel (
    val msg: String?,
    val code: Int?,
    val list: List<SbpHolding>?,
    val totalprofitloss: String?,
    val totalmarketValue: String?,
    val ledgerBalance: String?
)
