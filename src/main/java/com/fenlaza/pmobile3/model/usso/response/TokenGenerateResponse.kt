/*
 * Gson-mapped reply carrying a generated token and a message, plus fields inherited from
 * USSOBaseResponse.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class TokenGenerateResponse(
    @SerializedName("token")
    val token: String?,
    @SerializedName("message")
    val message: String?
) : USSOBaseResponse()
