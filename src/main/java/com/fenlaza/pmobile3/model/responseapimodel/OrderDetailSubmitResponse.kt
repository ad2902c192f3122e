/*
 * Submit result with a code, a message and flags for a required password or two-factor step.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OrderDetailSubmitResponse(
    val code: Int? = null,
    val msg: String? = null,
    val passwordRequire: Boolean? = null,
    val twoFARequire: Boolean? = null
)
