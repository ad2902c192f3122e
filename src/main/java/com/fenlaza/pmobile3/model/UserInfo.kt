/*
 * Holds a user's id, avatar and name, which Gson reads from snake_case JSON keys; every field is
 * nullable.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("user_avatar")
    var userAvatar: String? = null,
    @SerializedName("user_name")
    var userName: String? = null
)
