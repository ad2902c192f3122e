/*
 * Plain holder of nullable String account fields; the amount stays as unparsed text.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class Ledger(
    val b2bFirmID: String? = null,
    val b2bAcctNo: String? = null,
    val currencyCode: String? = null,
    val amount: String? = null
)
