/*
 * Holds a submission result made of a code and message, errors and warnings, an order number and
 * details URI, and flags for whether a password or a two-factor step is required.
 */
package com.fenlaza.pmobile3.model

/**
 * Only thirdPartyKey is nullable with a default; errors, warnings and exceedAmt use Any, so their
 * contents carry no fixed type here.
 */
data class SubmitModel(
    val authToken: String,
    val code: Int,
    val errors: List<Any>,
    val exceedAmt: Any,
    val msg: String,
    val orderDetailsURI: String,
    val orderNo: String,
    val passwordRequire: Boolean,
    val twoFARequire: Boolean,
    val warnings: List<Any>,
    val thirdPartyKey: String? = null
)
