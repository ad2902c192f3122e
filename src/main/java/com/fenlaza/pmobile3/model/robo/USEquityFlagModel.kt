/*
 * Extends the base response with a feature flag; enable is nullable, so an absent key yields null
 * rather than false.
 */
package com.fenlaza.pmobile3.model.robo

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class USEquityFlagModel(
        @SerializedName("enable") var enable: Boolean? = null
) : BaseResponseModel()
