/*
 * Holds a response code, optional message, balance data and terms-and-conditions text.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeCashEquityBalanceModel(
    val code: Int,
    val msg: String? = null,
    val data: TradeCashEquityBalanceDataModel? = null,
    val termsAndCondition: String? = null
)
