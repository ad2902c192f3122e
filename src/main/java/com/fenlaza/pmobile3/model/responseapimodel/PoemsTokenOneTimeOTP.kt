/*
 * Extends BaseResponseModel with required otpMsg, authToken, expiryMsg and warnings and errors
 * lists; only otpMsg is reassignable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PoemsTokenOneTimeOTP(
    var otpMsg: String,
    val warnings: List<String>,
    val authToken: String,
    val expiryMsg: String,
    val errors: List<String>

) : BaseResponseModel()
