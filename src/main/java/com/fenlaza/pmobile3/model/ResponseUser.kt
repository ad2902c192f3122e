package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/** A community user of a user list (blocked users, invitations). */
data class ResponseUser(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("categoryCd") val categoryCd: String? = null,
    /** Whether the current user follows this user; the user lists flip it on follow / unfollow. */
    @SerializedName("isFollowing") var isFollowing: Boolean? = null,
    /** Set by the invite list while an invitation to this user is sent (not from the server). */
    var isSendingRequest: Boolean? = null
)
