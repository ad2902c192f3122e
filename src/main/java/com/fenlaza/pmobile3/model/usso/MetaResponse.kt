/*
 * Gson-mapped status pair. Either field is null when the JSON omits it.
 */
package com.fenlaza.pmobile3.model.usso

import com.google.gson.annotations.SerializedName

data class MetaResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
)
