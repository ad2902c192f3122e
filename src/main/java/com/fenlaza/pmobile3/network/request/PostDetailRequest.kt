/*
 * Identifies one post by postId plus groupId; @SerializedName pins each JSON key even if the
 * properties are renamed.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class PostDetailRequest(
    @SerializedName("postId")
    val postId: String,

    @SerializedName("groupId")
    val groupId: String
) : BaseMapRequest()
