/*
 * Repost of an existing post, located by postId and groupId, with a required topic; content is
 * optional and nullable.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class RepostModelRequest(
    @SerializedName("postId")
    val postId: String,

    @SerializedName("groupId")
    val groupId: String,

    @SerializedName("content")
    val content: String? = "",

    @SerializedName("topic")
    val topic: String
) : BaseMapRequest()
