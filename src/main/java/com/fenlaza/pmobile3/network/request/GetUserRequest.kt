package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

/**
 * cqUserId sits beside search_string and type as one more optional filter.
 */
class GetUserRequest(
    @SerializedName("search_string")
    val searchString: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int? = 30,
    @SerializedName("cqUserId")
    val cqUserId:String?,
) : BaseMapRequest()
