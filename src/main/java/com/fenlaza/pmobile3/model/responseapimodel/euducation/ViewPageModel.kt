/*
 * A response extending BaseResponseModel whose only own field is a nullable integer read from JSON
 * "data".
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ViewPageModel(
        @SerializedName("data") val data: Int? = null
) : BaseResponseModel()
