/*
 * Response parsed by Gson for OTP verification, holding a token, messages, verification flags,
 * contact details and account numbers; it also implements Serializable so it can go through Java
 * serialization.
 */
package com.fenlaza.pmobile3.model.responseapimodel.authenticamodel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import java.io.Serializable

/**
 * accountList comes from the JSON key "accountlist" and defaults to an empty list rather than
 * null; it is a var, so it can be reassigned after parsing, while every other field defaults to
 * null.
 */
data class VerifyCodeOTPModel(
    val authToken: String? = null,
    val otpMsg: String? = null,
    val expiryMsg: String? = null,
    val isMobileNoVerified: Boolean? = null,
    val isEmailVerified: Boolean? = null,
    val userID: String? = null,
    val email:  String? = null,
    val handPhone: String? = null,
    @SerializedName("accountlist")
    var accountList: List<String>? = listOf()
) : BaseResponseModel(), Serializable
