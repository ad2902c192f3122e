/*
 * Gson's SerializedName maps the JSON keys code and msg onto these fields, which are mutable and
 * nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class ResponseModel(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("msg")
    var msg: String? = null
)
