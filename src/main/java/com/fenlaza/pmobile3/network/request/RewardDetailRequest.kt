/*
 * Reward lookup by awardedId or by code; both fields are nullable and default to null.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class RewardDetailRequest(
    @SerializedName("awardedId")
    val awardedId: String? = null,

    @SerializedName("code")
    val code: String? = null
) : BaseMapRequest()
