/*
 * Reset-password response with a token, OTP and expiry messages, and account details.
 */
package com.fenlaza.pmobile3.model.responseapimodel.authenticamodel

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * Every field is nullable and defaults to null, so a missing key can be held as null.
 */
data class ResetPassWordModel(
    val authToken: String? = null,
    val otpMsg: String? = null,
    val expiryMsg: String? = null,
    val hasPhillipAcct: Boolean? = null,
    val userID: String? = null,
    val accountNo: String? = null
) : BaseResponseModel()
