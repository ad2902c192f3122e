/*
 * Gson-mapped trade validation reply: an auth token, password and two-factor requirement flags,
 * and per-item validation results, all nullable and left unconverted.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class TradeValidateResponse(
    @SerializedName("authToken")
    val authToken: String? = null,
    @SerializedName("passwordRequire")
    val passwordRequire: Boolean? = null,
    @SerializedName("twoFARequire")
    val twoFARequire: Boolean? = null,
    @SerializedName("validateResult")
    val validateResult: ArrayList<ValidateResultResponse>? = null
) : USSOBaseResponse()
