package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

/**
 * Carries a group-list query: optional search text, a type filter and paging, with 30 items per
 * page unless another size is passed.
 */
class GetListGroupRequest(
    @SerializedName("search_string")
    val searchText: String? = null,
    @SerializedName("type")
    val type: String?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("pageSize")
    val pageSize: Int = 30
) : BaseMapRequest()
