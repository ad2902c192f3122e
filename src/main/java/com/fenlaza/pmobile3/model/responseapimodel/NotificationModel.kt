package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable: an absent list, unread count or page total arrives as null, not
 * as empty or zero.
 */
data class NotificationModel(
    @SerializedName("responses")
    val response: List<NotificationDataResponse>? = null,
    @SerializedName("total_unread_noti")
    val totalUnReadNotify: Int? = null,
    @SerializedName("total_page")
    val totalPage: Int? = null
)
