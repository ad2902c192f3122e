/*
 * Gson-mapped transfer validation reply: auth token, confirmation message, note and requirement
 * flags held as String, unlike the Boolean flags of TradeValidateResponse.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

class TransferValidateResponse(
    @SerializedName("passwordRequire")
    val passwordRequire: String?,
    @SerializedName("twoFARequire")
    val twoFARequire: String?,
    @SerializedName("authToken")
    val authToken: String?,
    @SerializedName("confirmMessage")
    val confirmMessage: String?,
    @SerializedName("note")
    val note: String?
):USSOBaseResponse()
