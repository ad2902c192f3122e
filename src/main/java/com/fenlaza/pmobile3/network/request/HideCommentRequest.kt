/*
 * Names a comment by post, group and comment id with an action string; subCommentId defaults to
 * null when omitted.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class HideCommentRequest(
    @SerializedName("postId")
    val postId: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("commentId")
    val commentId: String,
    @SerializedName("subCommentId")
    val subCommentId: String? = null
) : BaseMapRequest()
