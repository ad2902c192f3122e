/*
 * Adds a generic nullable data payload on top of the base response fields.
 */
package com.fenlaza.pmobile3.model.usso

import com.google.gson.annotations.SerializedName

open class USSODataResponse<T> (
    @SerializedName("data")
    val data: T? = null
) : USSOBaseResponse()
