package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/** A user that can be tagged (mentioned) in a post or comment. */
data class TagUser(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("categoryCd") val categoryCd: String? = null
)
