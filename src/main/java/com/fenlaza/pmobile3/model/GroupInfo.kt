/*
 * Holds group details that Gson fills from JSON, with each property mapped to a snake_case key by
 * SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves its property null instead of causing an error.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class GroupInfo(
    @SerializedName("group_name")
    var groupName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("privacy")
    var privacy: String? = null,
    @SerializedName("visible")
    var visible: String? = null,
    @SerializedName("cover_photo")
    var coverPhoto: String? = null,
    @SerializedName("group_admin")
    var groupAdmin: List<GroupAdmin>? = null,
    @SerializedName("total_member")
    var totalMember: Int? = null,
    @SerializedName("create_date")
    var createDate: String? = null,
    @SerializedName("is_joined")
    var isJoined: Boolean? = null,
    @SerializedName("is_requesting")
    var isRequesting: Boolean? = null,
    @SerializedName("is_invited")
    var isInvited: Boolean? = null
)
