package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

/**
 * Carries a paged, searchable user query scoped to one group by groupId; pageSize defaults to 30
 * and may be null.
 */
class GetUserInviteJoinGroup(
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("search_string")
    val searchString: String?,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int? = 30
) : BaseMapRequest()
