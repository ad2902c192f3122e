package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

/**
 * Redeems a claimed reward, named by its key and reward type.
 */
open class RewardRedeemRequest(
    @SerializedName("key")
    val key: String = "",

    @SerializedName("rewardType")
    val rewardType: String = ""
) : BaseGamificationPartMapRequest()
