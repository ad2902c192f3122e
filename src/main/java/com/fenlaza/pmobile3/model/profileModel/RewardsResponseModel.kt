/*
 * Gson reward-list response whose helpers replace a missing list with an empty one.
 */
package com.fenlaza.pmobile3.model.profileModel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class RewardsResponseModel(@SerializedName("rewardList") val rewardList: List<RewardModel>? = null) : BaseResponseModel() {
    fun getRewards(): List<RewardModel> = rewardList ?: arrayListOf()

    /**
     * Ten rewards yield the first six; a null list yields an empty list.
     */
    fun getSubRewards(): List<RewardModel> = rewardList?.take(6)
        ?: rewardList ?: arrayListOf()

    fun isNeedShowMore() = rewardList?.size == 6
}
