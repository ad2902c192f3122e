package com.fenlaza.pmobile3.model.profileModel

import com.google.gson.annotations.SerializedName

/** The activity recorded for a redeemed coupon. */
data class ActivityDTO(
    @SerializedName("name") val name: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null
)
