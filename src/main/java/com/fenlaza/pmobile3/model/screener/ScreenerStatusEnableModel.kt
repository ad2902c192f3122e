/*
 * Gson response body that adds a single enable flag to BaseResponseModel's fields.
 */
package com.fenlaza.pmobile3.model.screener

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ScreenerStatusEnableModel(
    @SerializedName(value = "enable")
    var enable: Boolean
) : BaseResponseModel()
