package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/** A community user of a user list (blocked users, invitations). */
data class ResponseUser(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("categoryCd") val categoryCd: String? = null,
    @SerializedName("isFollowing") var isFollowing: Boolean? = null,
    @SerializedName("isSendingRequest") var isSendingRequest: Boolean? = null
)
