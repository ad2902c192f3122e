/*
 * Names one post in one group together with an action string; all three fields are non-null.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class HidePostRequest(
    @SerializedName("postId")
    val postId: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("groupId")
    val groupId: String,
): BaseMapRequest()
