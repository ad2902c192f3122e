/*
 * Names one comment by its group, post and comment ids, all three required and non-null, and
 * passes them through BaseMapRequest.
 */
package com.fenlaza.pmobile3.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteCommentRequest(
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("postId")
    val postId: String,
    @SerializedName("commentId")
    val commentId: String
) : BaseMapRequest()
