/*
 * Pairs a response code and message with a list of AccountDetailCurrency entries, which may be
 * null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AccountDetailCurrencyModel(
    val code: Int? = null,
    val msg: String? = null,
    val currencyList: List<AccountDetailCurrency>? = null
)
