/*
 * Gson fills each entry from JSON title and content; either may be null.
 */
package com.fenlaza.pmobile3.model.b2b

import com.google.gson.annotations.SerializedName

data class TermsConditions(
    @SerializedName("title")
    var title : String?,
    @SerializedName("content")
    var content : String?
)
