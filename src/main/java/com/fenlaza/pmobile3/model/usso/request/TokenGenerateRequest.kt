/*
 * Token request body: chartCode defaults to "02", but userID has no default, so callers must pass
 * it, even as null.
 */
package com.fenlaza.pmobile3.model.usso.request

import com.google.gson.annotations.SerializedName

data class TokenGenerateRequest(
    @SerializedName("chartCode")
    val chartCode: String = "02",

    @SerializedName("userID")
    val userID: String?
)
