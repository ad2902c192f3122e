/*
 * Holds one page of groups from JSON: the page count, the group count and an optional list under
 * the responses key.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class DataGroup(
    @SerializedName("total_page")
    val totalPage: Int,
    @SerializedName("total_group")
    val totalGroup: Int,
    @SerializedName("responses")
    val response: List<ResponseGroup>? = null

)
