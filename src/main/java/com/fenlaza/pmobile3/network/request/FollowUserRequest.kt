/*
 * Sends a type and a target userId, both nullable, so either may be null.
 */
package com.fenlaza.pmobile3.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FollowUserRequest(
    @SerializedName("type")
    val type: String?,

    @SerializedName("userId")
    val userId: String?
) : BaseMapRequest()
