/*
 * Holds optional paging, count and filter values, each sent under its Gson key.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

/**
 * The search text goes under the snake case key search_string, while every other field keeps its
 * camel case name.
 */
class WeeklyMarketCallRequest(
    @SerializedName("page") val page: Int? = null,
    @SerializedName("pageSize") val pageSize: Int? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("search_string") val searchString: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("product") val product: String? = null,
    @SerializedName("category") val category: String? = null) : BaseMapRequest()
