/*
 * Gson response body whose "data" field holds one reward, null when absent.
 */
package com.fenlaza.pmobile3.model.profileModel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class RewardResponseModel(@SerializedName("data") val data: RewardModel? = null) : BaseResponseModel()
