/*
 * One tag/value pair for a USSO request; tag defaults to empty, isHeader to 0.
 */
package com.fenlaza.pmobile3.model.usso.request

import com.google.gson.annotations.SerializedName

data class DynamicTagsItem(
    @SerializedName("tag")
    val tag: String? = "",

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("isHeader")
    val isHeader: Int? = 0
)
