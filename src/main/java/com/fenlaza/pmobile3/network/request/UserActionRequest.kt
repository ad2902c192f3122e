/*
 * Pairs an action string with a user id; both default to null.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

class UserActionRequest(
    @SerializedName("action") val action: String? = null,
    @SerializedName("cqUserId") val cqUserId: String? = null) : BaseMapRequest()
