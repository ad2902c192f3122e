/*
 * Describes a group member's profile and relationship flags as read by Gson from snake_case JSON
 * keys. Every field is nullable and defaults to null, so a key missing from the response stays
 * null rather than becoming false or empty.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/**
 * isFollowing and categoryCd are var, so they can be changed after parsing; the other fields keep
 * the values they were parsed with.
 */
data class DataGroupUser(

    @SerializedName("user_id")
    val userId: String? = null,   //"user_id": "string",
    @SerializedName("avatar")
    val avatar: String? = null,   //"avatar": "string",
    @SerializedName("display_name")
    val displayName: String? = null,   //"display_name": "string",
    @SerializedName("friend_flg")
    val mutualFriends: Boolean? = null,   //"friend_flg" : 1,
    @SerializedName("is_sending_request")
    val isSendingRequest: Boolean? = null,   //is_sending_request : boolean
    @SerializedName("is_mute")
    val isMute: Boolean? = null,   // "is_mute": true,
    @SerializedName("pre_post_approval")
    val prePostApproval: Boolean? = null,  //"pre_post_approval": false,
    @SerializedName("create_date")
    val createDate: String? = null,  //"create_date": "string",
    @SerializedName("is_following")
    var isFollowing: Boolean? = null,  //is_following : boolean
    @SerializedName("category_cd")
    var categoryCd: String? = null,  //category_cd : string
)
