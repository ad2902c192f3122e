/*
 * Pages by page number as a data class, ten items per page by default.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class FollowPostRequest(
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int = 10
) : BaseMapRequest()
