/*
 * Response whose JSON "data" key, mapped through Gson, holds a possibly null DataGroup.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class SuggestedGroupListModel(
    @SerializedName("data")
    val data: DataGroup?,
) : BaseResponseModel()
