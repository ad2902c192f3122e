/*
 * Open base response that subclasses extend. The top level reads the "msg" key, while nested meta
 * uses "message". All fields default to null.
 */
package com.fenlaza.pmobile3.model.usso

import com.google.gson.annotations.SerializedName

open class USSOBaseResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("meta")
    val meta: MetaResponse? = null
)
