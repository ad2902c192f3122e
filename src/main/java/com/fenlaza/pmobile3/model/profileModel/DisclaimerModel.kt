/*
 * Wraps an optional disclaimer text in the shared response base model.
 */
package com.fenlaza.pmobile3.model.profileModel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class DisclaimerModel(
    @SerializedName("disclaimer") val disclaimer: String? = null
) : BaseResponseModel()
