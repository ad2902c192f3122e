/*
 * Holds the data shown on a user's wall, parsed from JSON by Gson. It carries the viewer's
 * relation to that user as flags, plus privacy settings and friend, follower and following counts.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.SerializedName

/**
 * sum_follower is the only var, so the follower count can be changed in place after parsing while
 * every other field stays fixed. Because it is a constructor property, changing it also changes
 * equals and hashCode.
 */
data class DataUserWall(
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("cover_image")
    val cover_image: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("display_name")
    val display_name: String,
    @SerializedName("is_friend")
    val is_friend: Boolean,
    @SerializedName("is_following")
    val is_following: Boolean,
    @SerializedName("is_sending_request")
    val is_sending_request: Boolean,
    @SerializedName("is_favorite")
    val is_favorite: Boolean,
    @SerializedName("is_received_request")
    val is_received_request: Boolean,
    @SerializedName("who_can_post")
    val who_can_post: String,
    @SerializedName("post_privacy")
    val post_privacy: String,
    @SerializedName("sum_friend")
    val sum_friend: Int,
    @SerializedName("sum_follower")
    var sum_follower: Int,
    @SerializedName("sum_following")
    val sum_following: Int,
    @SerializedName("friend_request")
    val friend_request: Boolean,
    @SerializedName("create_date")
    val create_date: String
)
