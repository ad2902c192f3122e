/*
 * Holds one room's details as parsed by Gson. Each property is filled from the JSON key named in
 * its SerializedName annotation, not from the property's own name.
 */
package com.fenlaza.pmobile3.model.conversation.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves null. deleteAt,
 * lastPostAt and totalMsgCount are read as strings, while createAt and updateAt are read as
 * numbers.
 */
data class RoomInfoResponse(
    @SerializedName("id")
    val description: String? = null,
    @SerializedName("create_at")
    val createAt: Long? = null,
    @SerializedName("update_at")
    val updateAt: Long? = null,
    @SerializedName("delete_at")
    val deleteAt: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("team_id")
    val teamId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("team_name")
    val teamName: String? = null,
    @SerializedName("room_id")
    val roomId: String? = null,
    @SerializedName("room_name")
    val roomName: String? = null,
    @SerializedName("last_post_at")
    val lastPostAt: String? = null,
    @SerializedName("total_msg_count")
    val totalMsgCount: String? = null
)
