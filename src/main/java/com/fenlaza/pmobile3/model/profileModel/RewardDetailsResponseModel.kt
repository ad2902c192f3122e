/*
 * Gson-mapped reward details response holding a RewardModel under either the data or rewardDetails
 * key, each nullable.
 */
package com.fenlaza.pmobile3.model.profileModel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class RewardDetailsResponseModel(
   @SerializedName("data")
   val data: RewardModel? = null,
   @SerializedName("rewardDetails")
   val rewardDetails: RewardModel? = null

) : BaseResponseModel()
