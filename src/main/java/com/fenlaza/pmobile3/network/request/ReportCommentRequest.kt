/*
 * Report against a comment or sub-comment, located by postId and groupId, with action, reportType,
 * reportLevel and a free-text reason; every field is a required non-null string.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so no equals, copy or componentN functions are
 * generated.
 */
class ReportCommentRequest (
    @SerializedName("postId")
    val postId: String,

    @SerializedName("groupId")
    val groupId: String,

    @SerializedName("commentId")
    val commentId: String,

    @SerializedName("subCommentId")
    val subCommentId: String,

    @SerializedName("action")
    val action: String,

    @SerializedName("reportType")
    val reportType: String,

    @SerializedName("reportLevel")
    val reportLevel: String,

    @SerializedName("reason")
    val reason: String

) : BaseMapRequest()
