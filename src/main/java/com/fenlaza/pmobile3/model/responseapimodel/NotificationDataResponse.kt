package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class NotificationDataResponse(
    @SerializedName("noti_id")
    val notifyId: String? = null,
    @SerializedName("post_id")
    val postId: String? = null,
    @SerializedName("post_owner_id")
    val postOwnerId: String? = null,
    @SerializedName("post_owner_name")
    val postOwnerName: String? = null,
    @SerializedName("post_location")
    val postLocation: String? = null,
    @SerializedName("group_id")
    val groupId: String? = null,
    @SerializedName("group_name")
    val groupName: String? = null,
    @SerializedName("old_group_name")
    val oldGroupName: String? = null,
    @SerializedName("new_group_name")
    val newGroupName: String? = null,
    @SerializedName("group_cover_photo")
    val groupCoverPhoto: String? = null,
    @SerializedName("comment_id")
    val commentId: String? = null,
    @SerializedName("sub_comment_id")
    val subCommentId: String? = null,
    @SerializedName("commentator_id")
    val commentatorId: String? = null,
    @SerializedName("commentator_name")
    val commentatorName: String? = null,
    @SerializedName("actor_id")
    val actorId: String? = null,
    @SerializedName("actor_name")
    val actorName: String? = null,
    @SerializedName("actor_avatar")
    val actorAvatar: String? = null,
    @SerializedName("noti_type")
    val notifyType: String? = null,
    @SerializedName("is_read")
    var isRead: Boolean? = null,
    @SerializedName("noti_index")
    val notifyIndex: String? = null,
    @SerializedName("noti_time")
    val notifyTime: String? = null,
    @SerializedName("noti_chat_info")
    val notiChatInfo: String? = null,
    @SerializedName("short_content")
    val shortContent: String? = null,

    @Transient
    var title: String? = null
)
