/*
 * Carries one optional string that Gson reads from the JSON key data.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class UpdateAvatarModel(
    @SerializedName("data")
    val data: String? = null
) : BaseResponseModel()
