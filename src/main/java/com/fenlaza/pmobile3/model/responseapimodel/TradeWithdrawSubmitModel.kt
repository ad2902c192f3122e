/*
 * Submit result with a code, a message and a detail link, plus two requirement flags that default
 * to false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeWithdrawSubmitModel(
    val code: Int? = null,
    val msg: String? = null,
    val orderDetailURI: String? = null,
    val passwordRequired: Boolean = false,
    val twoFARequired: Boolean = false
)
