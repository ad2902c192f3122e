/*
 * Comment update request in which every field is a required String, the isDeleteResource flag
 * included; it extends BasePartMapRequest, not BaseMapRequest.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class UpdateCommentRequest(
    @SerializedName("content")
    val content: String,
    @SerializedName("isDeleteResource")
    val isDeleteResource: String,
    @SerializedName("postId")
    val postId: String,
    @SerializedName("commentId")
    val commentId: String,
    @SerializedName("subCommentId")
    val subCommentId: String,
    @SerializedName("groupId")
    val groupId: String
) : BasePartMapRequest()
