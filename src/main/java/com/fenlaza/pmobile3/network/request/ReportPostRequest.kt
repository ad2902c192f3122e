/*
 * Report against a post in a group, with action, reportType and reportLevel as required strings;
 * unlike ReportCommentRequest it carries no reason field.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

class ReportPostRequest (
    @SerializedName("postId")
    val postId: String,

    @SerializedName("groupId")
    val groupId: String,

    @SerializedName("action")
    val action: String,

    @SerializedName("reportType")
    val reportType: String,

    @SerializedName("reportLevel")
    val reportLevel: String

) : BaseMapRequest()
