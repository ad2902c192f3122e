/*
 * Report against a user identified by cqUserId, with action, free-text reason and reportType; none
 * of the four fields has a default.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

class ReportUserRequest (
    @SerializedName("cqUserId")
    val cqUserId: String,

    @SerializedName("action")
    val action: String,

    @SerializedName("reason")
    val reason: String,

    @SerializedName("reportType")
    val reportType: String
) : BaseMapRequest()
