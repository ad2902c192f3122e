/*
 * Validation response whose text fields are all nullable, plus password and two-factor flags that
 * default to false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeWithdrawValidateModel(
    val code: Int?= null,
    val msg: String?= null,
    val data: String?= null,
    val confirmationMessage: String?= null,
    val note: String?= null,
    val passwordRequired: Boolean = false,
    val twoFARequired: Boolean = false
)
