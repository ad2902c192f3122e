/*
 * Gson maps a paged list of group members, with page and member totals that may be null.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class UserGroupModel(
    @SerializedName("total_page")
    val totalPage: Int? = null,
    @SerializedName("total_members_group")
    val totalMemberGroup: Int? = null,
    @SerializedName("responses")
    val responses: List<DataGroupUser>)
