/*
 * Holds a user's on/off notification flags for each category, read from JSON by Gson under either
 * camelCase or snake_case keys. Every flag defaults to false. Because all parameters have
 * defaults, Kotlin also generates a no-arg constructor, so a key missing from the payload reads as
 * off.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.network.request.BaseMapRequest

/**
 * The direct message, group message, post, tag and comment flags are var and can be changed after
 * parsing. The rest are val and stay fixed once built.
 */
data class DataUserSettingModel
/**
 * Gson accepts either name on read and the last one present wins. On write it emits only the value
 * name.
 */
constructor(
        @SerializedName(value = "allNotiFlg", alternate = ["all_noti_flg"])
        val isAllNotify: Boolean = false,
        @SerializedName(value = "callNotiFlg", alternate = ["call_noti_flg"])
        val isCallNotify: Boolean = false,
        @SerializedName(value = "directMessageNotiFlg", alternate = ["direct_message_noti_flg"])
        var isDirectMessageNotify: Boolean = false,
        @SerializedName(value = "groupMessageNotiFlg", alternate = ["group_message_noti_flg"])
        var isGroupMessageNotify: Boolean = false,
        @SerializedName(value = "postNotiFlg", alternate = ["post_noti_flg"])
        var isPostNotify: Boolean = false,
        @SerializedName(value = "tagNotiFlg", alternate = ["tag_noti_flg"])
        var isTagNotify: Boolean = false,
        @SerializedName(value = "liveStreamNotiFlg", alternate = ["live_stream_noti_flg"])
        val isLiveStreamNotify: Boolean = false,
        @SerializedName(value = "eventNotiFlg", alternate = ["event_noti_flg"])
        val isEventNotify: Boolean = false,
        @SerializedName(value = "commentNotiFlg", alternate = ["comment_noti_flg"])
        var isCommentNotify: Boolean = false,
        @SerializedName(value = "mentionNotiFlg", alternate = ["mention_noti_flg"])
        val isMentionNotify: Boolean = false,
        @SerializedName(value = "friendRequestNotiFlg", alternate = ["friend_request_noti_flg"])
        val isFriendRequestNotfy: Boolean = false,
        @SerializedName(value = "birthdayNotiFlg", alternate = ["birthday_noti_flg"])
        val isBirthdayNotify: Boolean = false
) : BaseMapRequest()
