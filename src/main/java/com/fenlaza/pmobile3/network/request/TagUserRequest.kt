/*
 * User tag search request whose type defaults to "following" unless the caller passes another
 * value.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class TagUserRequest(
    @SerializedName("type")
    val type: String = "following",
    @SerializedName("search_string")
    val searchString: String = ""
) : BaseMapRequest()
