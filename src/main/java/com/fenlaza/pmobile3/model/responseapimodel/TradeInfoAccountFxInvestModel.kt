/*
 * Wraps the account figures with a code and a message, each of which may be null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeInfoAccountFxInvestModel(
    val code: Int? = null,
    val `data`: TradeInfoAccountDataFxInvestModel? = null,
    val msg: String? = null
)
