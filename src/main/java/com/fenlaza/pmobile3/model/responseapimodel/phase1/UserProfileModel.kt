/*
 * Gson response wrapper that carries a DataUserProfile under the JSON key "data", extending
 * BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class UserProfileModel(
    @SerializedName("data")
    val data: DataUserProfile
): BaseResponseModel()
