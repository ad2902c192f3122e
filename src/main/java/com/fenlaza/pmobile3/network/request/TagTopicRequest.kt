/*
 * Topic search request: page defaults to 1 and page size to 30, and the text goes out as
 * search_string.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class TagTopicRequest(
    @SerializedName("page")
    val page: Int = 1,
    @SerializedName("pageSize")
    val pageSize: Int = 30,
    @SerializedName("search_string")
    val searchString: String = ""
) : BaseMapRequest()
