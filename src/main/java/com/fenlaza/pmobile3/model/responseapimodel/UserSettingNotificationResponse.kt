/*
 * Holds the notification switches that Gson reads from the response's "data" object, next to
 * whatever BaseResponseModel carries; a missing "data" leaves data null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

/** The user's notification switches: community activities (posts, tags, comments), events and messages. */
data class UserSettingNotificationResponse(
    @SerializedName("data") val data: UserSettingNotification? = null
) : BaseResponseModel() {
    /**
     * Every switch has a default of false, so a switch absent from the JSON reads as off.
     */
    data class UserSettingNotification(
        @SerializedName("isPostNotify") val isPostNotify: Boolean = false,
        @SerializedName("isTagNotify") val isTagNotify: Boolean = false,
        @SerializedName("isCommentNotify") val isCommentNotify: Boolean = false,
        @SerializedName("isEventNotify") val isEventNotify: Boolean = false,
        @SerializedName("isDirectMessageNotify") val isDirectMessageNotify: Boolean = false,
        @SerializedName("isGroupMessageNotify") val isGroupMessageNotify: Boolean = false
    )
}
