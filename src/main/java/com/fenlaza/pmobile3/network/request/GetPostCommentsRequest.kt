package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for one page of comments on one post within one group, thirty per page by default.
 */
data class GetPostCommentsRequest(
    @SerializedName("postId")
    val postId: String,
	@SerializedName("groupId")
	val groupId: String,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int = 30,
) : BaseMapRequest()
