/*
 * Holds a withdrawal reply whose fields all default to null, so any can be absent.
 */
package com.fenlaza.pmobile3.model

data class WithdrawalStockModel(
    val authToken: String? = null,
    val code: Int? = null,
    val confirmMsg: String? = null,
    val confirmMessage: String? = null,
    val msg: String? = null,
    val note: String? = null,
    val passwordRequire: Boolean? = null,
    val twoFARequire: Boolean? = null
)
