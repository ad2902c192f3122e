package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

/**
 * Community profile update; only the fields given are sent.
 */
class UpdateUserProfileRequest(
    @SerializedName("userID") val userID: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("bio") val bio: String? = null,
    @SerializedName("description") val description: String? = null
) : BaseMapRequest()
