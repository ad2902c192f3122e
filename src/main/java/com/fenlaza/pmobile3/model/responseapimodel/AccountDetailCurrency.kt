/*
 * Describes one currency choice: its code, a display form and a sequence number.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AccountDetailCurrency(
    val currencyCode: String? = null,
    val currencyCodeDisplay: String? = null,
    val sequence: Int? = null
)
