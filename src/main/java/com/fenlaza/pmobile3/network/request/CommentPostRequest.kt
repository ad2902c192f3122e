package com.fenlaza.pmobile3.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request for a comment on a post; commentId is set only when replying to another comment,
 * otherwise it stays null.
 */
@Keep
data class CommentPostRequest(
    @SerializedName("postId")
    val postId: String,

    @SerializedName("groupId")
    val groupId: String,

    @SerializedName("commentId")
    val commentId: String? = null, //nếu là sub comment thì mới có trường này

    @SerializedName("content")
    var content: String
) : BasePartMapRequest()
