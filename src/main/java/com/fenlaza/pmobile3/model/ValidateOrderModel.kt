/*
 * Data class holding an order-validation outcome; equality and copy go field by field over these
 * read-only properties.
 */
package com.fenlaza.pmobile3.model

/**
 * exceedAmt alone has no default and is typed Any, so every construction must pass a non-null
 * value for it.
 */
data class ValidateOrderModel(
    val authToken: String? = null,
    val code: Int? = null,
    val errors: List<String>? = null,
    val exceedAmt: Any,
    val msg: String? = null,
    val passwordRequire: Boolean? = null,
    val twoFARequire: Boolean? = null,
    val warnings: List<String>? = null,
    val tradeOrderResult: TradeOrderResult? = null
)
