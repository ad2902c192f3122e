/*
 * Nullable response fields for a verification-code request, each defaulting to null when absent.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class EStatementVerifyCode(
    val code: Int? = null,
    val msg: String? = null,
    val status: Int? = null,
    val verificationCode: String? = null,
    val email: String? = null

)
