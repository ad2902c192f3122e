/*
 * Gson response body holding reward history as separate expired and redeemed lists, each null when
 * its key is absent.
 */
package com.fenlaza.pmobile3.model.profileModel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class RewardsHistoryResponseModel(
    @SerializedName("expiredList") val expiredList: List<RewardModel>? = null,
    @SerializedName("redeemedList") val redeemedList: List<RewardModel>? = null
) : BaseResponseModel()
