/*
 * Holds a form-validation reply: code, messages, an auth token, and password and two-factor
 * requirements as strings.
 */
package com.fenlaza.pmobile3.model

data class ValidateOnlineFormModel(
    val authToken: String? = null,
    val code: String? = null,
    val confirmMessage: String? = null,
    val msg: String? = null,
    val passwordRequire: String? = null,
    val twoFARequire: String? = null
)
