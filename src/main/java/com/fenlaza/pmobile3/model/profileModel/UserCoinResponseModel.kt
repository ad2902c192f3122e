/*
 * Gson response body mapping the JSON "coin" key onto the point property.
 */
package com.fenlaza.pmobile3.model.profileModel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class UserCoinResponseModel(@SerializedName("coin") val point: PointValue? = null) : BaseResponseModel()
