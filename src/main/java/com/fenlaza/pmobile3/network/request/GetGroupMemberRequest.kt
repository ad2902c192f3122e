/*
 * Holds the filters and paging for a group-member query; pageSize defaults to 30 but an explicit
 * null replaces that default.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

class GetGroupMemberRequest(
    @SerializedName("status")
    val status: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("search_string")
    val searchString: String?,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int? = 30,
    @SerializedName("groupId")
    val groupId: String?
) : BaseMapRequest() {

}
