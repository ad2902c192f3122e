/*
 * Counter search request: search_string is required, page defaults to 1 and page size to 10.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class SearchPostsCounterRequest(
    @SerializedName("page")
    val page: Int? = 1,
    @SerializedName("pageSize")
    val page_size: Int = 10,
    @SerializedName("search_string")
    val search_string: String
) : BaseMapRequest() {
}
