/*
 * Wraps one withdraw amount payload with a result code and message.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeWithdrawAmountModel(
    val code: Int? = null,
    val msg: String? = null,
    val data: TradeWithdrawAmountDataModel? = null)
